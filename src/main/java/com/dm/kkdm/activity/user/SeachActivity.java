/*
 * Android search screen that shows a 3-column grid of hot recommendations, a flexbox list of past
 * searches and a 2-column grid of results, switching between the idle panel (mSeachOneLin) and the
 * results panel (mSeachTwoLin). Clicks and text input call the search and recommendation
 * presenters, which call back into the showData… methods to refill the shared lists and redraw.
 * Each search response and each history delete triggers another history fetch, so the history list
 * follows the server. loadData reads the binding field that initView assigns, so initView has to
 * run before it. Most steps also send an analytics event through Eventreport.seach.
 */
package com.dm.kkdm.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dm.kkdm.R;
import com.dm.kkdm.activity.login.LoginActivity;
import com.dm.kkdm.activity.video.VideoPlayActivity;
import com.dm.kkdm.adapter.RecommendAdapter;
import com.dm.kkdm.adapter.SeachAdapter;
import com.dm.kkdm.adapter.SeachHistoryAdapter;
import com.dm.kkdm.base.BaseActivity;
import com.dm.kkdm.base.PrefsUtil;
import com.dm.kkdm.bean.Deletebean;
import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.HistorySeachbean;
import com.dm.kkdm.bean.Recommendbean;
import com.dm.kkdm.bean.Seachbean;
import com.dm.kkdm.databinding.ActivitySeachBinding;
import com.dm.kkdm.model.Eventreport;
import com.dm.kkdm.model.RetrofitUrl;
import com.dm.kkdm.popwindowutils.DeletePopwindowUtils;
import com.dm.kkdm.presenter.seach.IRecommendpresenter;
import com.dm.kkdm.presenter.seach.ISeachpresenter;
import com.dm.kkdm.presenter.seach.Recommendpresenter;
import com.dm.kkdm.presenter.seach.Seachpresenter;
import com.dm.kkdm.utils.SysUtils;
import com.dm.kkdm.utils.Utils;
import com.dm.kkdm.view.Recommendview;
import com.dm.kkdm.view.Seachview;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

/**
 * Acts as the view for both presenters: Recommendview receives the hot list and Seachview receives
 * results, history and delete replies.
 */
public class SeachActivity extends BaseActivity<ActivitySeachBinding> implements Recommendview, Seachview {

    private ISeachpresenter seachpresenter;
    private IRecommendpresenter recommendpresenter;
    /**
     * Hot items for the recommendation grid, refilled in place by showData; RecommendClick reads
     * ids and names from it by adapter position.
     */
    private ArrayList<Recommendbean.DataBean> recommend_array = new ArrayList<>();;
    private RecommendAdapter recommendAdapter;
    /**
     * Cached binding set in initView; it is null until then, so every listener and callback that
     * uses it depends on initView having run.
     */
    private ActivitySeachBinding binding;

    private SeachAdapter seachAdapter;
    private SeachHistoryAdapter seachHistoryAdapter;
    /**
     * Search history entries; DeleteClick removes from it locally, showDataHiatory replaces it,
     * and the delete-mode buttons flip each entry's check flag.
     */
    private ArrayList<HistorySeachbean.DataBean> arrayList = new ArrayList<>();
    /**
     * Search results, replaced on every showDataSeach and read by SeachClick by position.
     */
    private ArrayList<Seachbean.DataBean> query_array = new ArrayList<>();

    @Override
    protected void initPresenter() {
        seachpresenter = new Seachpresenter(this);
        recommendpresenter = new Recommendpresenter(this);
    }

    @Override
    protected ActivitySeachBinding setBinding() {
        return ActivitySeachBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Reports that the search page was shown; the remaining string arguments are left empty
        // for this event.
        Eventreport.seach(SeachActivity.this, RetrofitUrl.search_page_show, "", "", "", "", "", "", "", "", "", "", "", "");

        binding = getBinding();

        // Appending "" turns a missing extra into the text "null", which is why the next check
        // looks for "null". With no extra, aa is "null" and the hint is left as set in the layout.
        // A passed name becomes the hint, and the search button can later search for it.
        String aa = getIntent().getStringExtra("name") + "";
        Log.e("sbfbdhjfd", "" + aa);
        if (!aa.contains("null") && aa.length() > 0) {
            binding.mSeachEdit.setHint(aa + "");
        }

        // Shows the clear button only when the field already holds text; the TextWatcher
        // registered in loadData keeps it in step afterwards.
        if (binding.mSeachEdit.getText().length() > 0) {
            binding.mSeachClean.setVisibility(View.VISIBLE);
        } else {
            binding.mSeachClean.setVisibility(View.GONE);
        }
        // Clearing restores the default prompt hint. The search button treats any hint containing
        // 请输入 as "nothing to search", so a cleared field cannot fall back to an earlier suggested
        // name. The screen also returns to the idle panel.
        binding.mSeachClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mSeachEdit.setText("");
                binding.mSeachEdit.setHint("请输入您要搜索的内容");
                binding.mSeachOneLin.setVisibility(View.VISIBLE);
                binding.mSeachTwoLin.setVisibility(View.GONE);
            }
        });
        // Reloads recommendations with the same arguments as the first load in loadData; showData
        // then replaces the grid contents.
        binding.mSeachSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendpresenter.loadData(1, 30,0);
            }
        });
    }

    @Override
    protected void loadData() {
        // Reports input focus, then asks for history; the reply arrives in showDataHiatory.
        Eventreport.seach(SeachActivity.this, RetrofitUrl.search_input_focus, "", "", "", "", "", "", "", "", "", "", "", "");

        seachpresenter.loadDatahistory();
        binding.mSeachClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The three recyclers each get an adapter built over their own list field. The fields are
        // later refilled with clear/addAll followed by notifyDataSetChanged, not reassigned.
        binding.mSeachRecommend.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new RecommendAdapter(recommend_array, this);
        binding.mSeachRecommend.setAdapter(recommendAdapter);
        recommendpresenter.loadData(1, 30,0);
        // Sends the hot-item click event before the login check, so it is reported even when the
        // user is sent to login.
        recommendAdapter.setRecommendClick(new RecommendAdapter.RecommendClick() {
            @Override
            public void RecommendClick(int position) {
                Eventreport.seach(SeachActivity.this, RetrofitUrl.search_hot_item_click, "", "", "", recommend_array.get(position).getId() + "", recommend_array.get(position).getName() + "", position + "", "", "", "", "", "", "");
                // A token shorter than 10 characters counts as not logged in: login opens and this
                // screen stays. Otherwise the series plays and this screen finishes.
                if (PrefsUtil.getInstance().getToken().length() < 10) {
                    Intent intent = new Intent(SeachActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent_play = new Intent(SeachActivity.this, VideoPlayActivity.class);
                    intent_play.putExtra("seriesId", recommend_array.get(position).getId());
                    intent_play.putExtra("type", "seach");
                    startActivity(intent_play);
                    finish();
                }
            }
        });
        binding.mSeachRecy.setLayoutManager(new GridLayoutManager(this, 2));
        seachAdapter = new SeachAdapter(query_array, this);
        binding.mSeachRecy.setAdapter(seachAdapter);
        seachAdapter.setSeachClick(new SeachAdapter.SeachClick() {
            @Override
            public void SeachClick(int position) {
                // Same login gate as hot items, but here the result-click event is reported only
                // on the logged-in path.
                if (PrefsUtil.getInstance().getToken().length() < 10) {
                    Intent intent = new Intent(SeachActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Eventreport.seach(SeachActivity.this, RetrofitUrl.search_result_item_click, "", "", "", query_array.get(position).getId() + "", query_array.get(position).getName() + "", "", "", "", "", "", "", "");
                    Intent intent_play = new Intent(SeachActivity.this, VideoPlayActivity.class);
                    intent_play.putExtra("seriesId", query_array.get(position).getId());
                    intent_play.putExtra("type", "seach");
                    startActivity(intent_play);
                    finish();
                }
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        binding.mSeachHistory.setLayoutManager(flexboxLayoutManager);
        seachHistoryAdapter = new SeachHistoryAdapter(arrayList, this);
        binding.mSeachHistory.setAdapter(seachHistoryAdapter);
        seachHistoryAdapter.setHistoryClick(new SeachHistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int postion) {
                // Fills the field with the past query and puts the cursor at its end. It does not
                // run the search; the user still presses search.
                binding.mSeachEdit.setText(arrayList.get(postion).getSearchName() + "");
                binding.mSeachEdit.requestFocus();
                int cusPos = binding.mSeachEdit.getText().length();
                binding.mSeachEdit.setSelection(cusPos);
                Eventreport.seach(SeachActivity.this, RetrofitUrl.search_history_item_click, arrayList.get(postion).getSearchName() + "", "", "", "", "", "", "", "", postion + "", "", "", "");
            }
        });
        seachHistoryAdapter.setDeleteClick(new SeachHistoryAdapter.DeleteClick() {
            @Override
            public void DeleteClick(int postion) {
                // Sends the delete request and removes the row locally right away.
                // showDataHiatoryDelete then refetches the list from the server.
                seachpresenter.loadDatadeleteId(arrayList.get(postion).getId() + "");
                arrayList.remove(postion);
                // Both branches leave delete mode. The empty-history view is hidden once the last
                // entry goes, while mSeachHistory itself stays visible until the next
                // showDataHiatory.
                if (arrayList.size() <= 0) {
                    binding.mSeachHistoryEmpty.setVisibility(View.GONE);

                    binding.mSeachLinDelete.setVisibility(View.GONE);
                    binding.mSeachDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.mSeachHistoryEmpty.setVisibility(View.VISIBLE);
                    binding.mSeachLinDelete.setVisibility(View.GONE);
                    binding.mSeachDelete.setVisibility(View.VISIBLE);
                }
                seachHistoryAdapter.notifyDataSetChanged();

            }
        });
        binding.mSeachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reports every text change and toggles the clear button. Searching only starts from
            // the button or the keyboard action.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Eventreport.seach(SeachActivity.this, RetrofitUrl.search_input_change, "", "", "", "", "", "", "", "", "", "", "", "");

                if (s.length() > 0) {
                    binding.mSeachClean.setVisibility(View.VISIBLE);
                } else {
                    binding.mSeachClean.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.mSeachSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideInput(SeachActivity.this);
                // An empty field falls back to the hint, for example a name passed in the intent.
                // The hint is copied into the field so the execute event at the end logs it as the
                // query.
                if (binding.mSeachEdit.getText().toString().length() <= 0) {
                    String stirng = binding.mSeachEdit.getHint().toString();
                    // Returning here also skips the search_execute event below.
                    if (stirng.contains("请输入")) {
                        // Hint is still the default prompt, nothing to search for
                        return;
                    } else {
                        binding.mSeachEdit.setText(stirng + "");
                        binding.mSeachOneLin.setVisibility(View.GONE);
                        binding.mSeachTwoLin.setVisibility(View.VISIBLE);
                        seachpresenter.loadData(binding.mSeachEdit.getHint().toString());
                    }
                } else {
                    binding.mSeachOneLin.setVisibility(View.GONE);
                    binding.mSeachTwoLin.setVisibility(View.VISIBLE);
                    seachpresenter.loadData(binding.mSeachEdit.getText().toString());
                }
                Eventreport.seach(SeachActivity.this, RetrofitUrl.search_execute, binding.mSeachEdit.getText().toString() + "", "", "", "", "", "", "", "", "", "", "", "");

            }
        });

        // The keyboard search action does not fall back to the hint. An empty field shows a toast
        // and returns false. A search returns true to consume the action, and it sends no
        // search_execute event.
        binding.mSeachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.mSeachEdit.getText().toString().length() <= 0) {
                        SysUtils.Toast(SeachActivity.this, "请输入您想要搜索的剧名");
                        return false;
                    } else {
                        binding.mSeachOneLin.setVisibility(View.GONE);
                        binding.mSeachTwoLin.setVisibility(View.VISIBLE);
                        seachpresenter.loadData(binding.mSeachEdit.getText().toString());
                    }
                    return true;
                }
                // Other editor actions are not handled here and go to the default handling.
                return false;
            }
        });


        // Enters delete mode: swaps the delete button for the delete toolbar and sets check on
        // every history entry.
        binding.mSeachDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mSeachDelete.setVisibility(View.GONE);
                binding.mSeachLinDelete.setVisibility(View.VISIBLE);
                // The size and adapter guards skip the loop and redraw when there is nothing to
                // mark.
                if (arrayList.size() > 0) {
                    if (seachHistoryAdapter != null) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setCheck(true);
                        }
                        seachHistoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        binding.mSeachDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear-all request is sent only after the popup calls onIntComplete. The list
                // itself is refreshed through showDataHiatoryDelete, not here.
                DeletePopwindowUtils.showPopupWindow(SeachActivity.this, new DeletePopwindowUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete() {
                        binding.mSeachDelete.setVisibility(View.VISIBLE);
                        binding.mSeachLinDelete.setVisibility(View.GONE);
                        seachpresenter.loadDatadelete();
                    }
                });

            }
        });
        // Leaves delete mode and clears check on every entry, the reverse of the delete button's
        // handler.
        binding.mSeachDeleteFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.mSeachDelete.setVisibility(View.VISIBLE);
                binding.mSeachLinDelete.setVisibility(View.GONE);
                if (arrayList.size() > 0) {
                    if (seachHistoryAdapter != null) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            arrayList.get(i).setCheck(false);
                        }
                        seachHistoryAdapter.notifyDataSetChanged();
                    }
                }


            }
        });
    }

    /**
     * Reports the hot section and item views, then replaces the grid contents. addAll throws if
     * getData() returns null.
     */
    @Override
    public void showData(Recommendbean bean) {
        Eventreport.seach(SeachActivity.this, RetrofitUrl.search_hot_section_show, "", "", "", "", "", "", "", "", "", "", "", "");
        Eventreport.seach(SeachActivity.this, RetrofitUrl.search_hot_item_show, "", "", "", "", "", "", "", "", "", "", "", "");
        recommend_array.clear();
        recommend_array.addAll(bean.getData());
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * The remaining recommendation callbacks are empty: a failed load leaves the grid as it was.
     */
    @Override
    public void showDatacomment(Recommendbean bean) {

    }

    @Override
    public void showDatacommentError(ErrorBean errorbean) {

    }

    @Override
    public void showDataError(ErrorBean errorbean) {

    }

    /**
     * Replaces the results in place. When there are none, the empty view replaces the grid without
     * notifying the adapter, so old rows stay hidden rather than redrawn.
     */
    @Override
    public void showDataSeach(Seachbean seachbean) {
        query_array.clear();
        query_array.addAll(seachbean.getData());
        if (query_array.size() <= 0) {
            Eventreport.seach(SeachActivity.this, RetrofitUrl.search_result_empty_show, "", "", "", "", "", "", "", "", "", "", "", "");

            binding.mSeachSeachEmpty.setVisibility(View.VISIBLE);
            binding.mSeachRecy.setVisibility(View.GONE);
        } else {
            // The result count is sent in the fourth argument, for example "12" for twelve hits.
            Eventreport.seach(SeachActivity.this, RetrofitUrl.search_result_page_show, "", query_array.size() + "", "", "", "", "", "", "", "", "", "", "");
            Eventreport.seach(SeachActivity.this, RetrofitUrl.search_result_item_show, "", "", "", "", "", "", "", "", "", "", "", "");
            binding.mSeachSeachEmpty.setVisibility(View.GONE);
            binding.mSeachRecy.setVisibility(View.VISIBLE);
            seachAdapter.notifyDataSetChanged();
        }
        // History is refetched after every search response, empty or not.
        seachpresenter.loadDatahistory();

    }

    /**
     * A failed search leaves the results panel showing whatever it had before.
     */
    @Override
    public void showDataSeachError(ErrorBean errorbean) {
    }

    /**
     * Replaces the history list and, when it is non-empty, shows mSeachHistoryEmpty together with
     * the list. Every reply also leaves delete mode, so a refetch during deletion resets the
     * toolbar.
     */
    @Override
    public void showDataHiatory(HistorySeachbean bean) {
        arrayList.clear();
        arrayList.addAll(bean.getData());
        if (arrayList.size() > 0) {
            Eventreport.seach(SeachActivity.this, RetrofitUrl.search_history_section_show, "", "", "", "", "", "", arrayList.size() + "", "", "", "", "", "");

            binding.mSeachHistoryEmpty.setVisibility(View.VISIBLE);
            binding.mSeachHistory.setVisibility(View.VISIBLE);
            seachHistoryAdapter.notifyDataSetChanged();
        } else {
            binding.mSeachHistoryEmpty.setVisibility(View.GONE);

            binding.mSeachHistory.setVisibility(View.GONE);
        }
        binding.mSeachLinDelete.setVisibility(View.GONE);
        binding.mSeachDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataHistoryError(ErrorBean errorbean) {

    }

    /**
     * Used for both single and clear-all deletes. Refetching makes the server list win over the
     * local removal done in DeleteClick.
     */
    @Override
    public void showDataHiatoryDelete(Deletebean bean) {
        seachpresenter.loadDatahistory();
    }

    /**
     * A failed delete keeps the local removal until the next history fetch.
     */
    @Override
    public void showDataHistoryDeleteError(ErrorBean errorbean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports leaving the page after the superclass has torn down.
        Eventreport.seach(SeachActivity.this, RetrofitUrl.search_page_exit, "", "", "", "", "", "", "", "", "", "", "", "");

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_seach;
    }

}
