/*
 * Builds one JSON payload per analytics event and passes it, with the event name, to an
 * Eventpresenter. Each static method creates a new presenter in the shared static field, puts its
 * arguments and any fixed values under fixed keys, logs the JSON at error level under the tag
 * ====== (all but set do), then calls loadData with the event name and the JSON text. Arguments
 * land on keys by position, not by parameter name, so callers must pass values in the order of the
 * keys.
 */
package com.dm.kkdm.model;

import android.content.Context;
import android.util.Log;

import com.dm.kkdm.presenter.Eventpresenter;
import com.dm.kkdm.presenter.IEventpresenter;
import com.dm.kkdm.view.Eventview;

import org.json.JSONException;
import org.json.JSONObject;

public class Eventreport implements Eventview {
    /**
     * Each call replaces this with a fresh presenter, so it only refers to the one made by the
     * most recent call.
     */
    private static IEventpresenter eventpresenter;

    /**
     * Reports a launch event: launch_type, config_source, ad_id, ad_type, ad_source and
     * countdown_total are fixed values, while has_ad, error_code and close_type come from the
     * arguments.
     */
    public static void start(Context app, String eventName, String has_ad, String error_code, String countdown_total, String close_type) {
        eventpresenter = new Eventpresenter();
        // A null argument leaves its key out of the payload, since JSONObject.put with a null
        // value removes the mapping instead of storing JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("launch_type", "0");
            jsonObject.put("config_source", "yyb");
            jsonObject.put("has_ad", has_ad);
            jsonObject.put("error_code", error_code);
            jsonObject.put("ad_id", "YOUR_AD_ID");
            jsonObject.put("ad_type", "开屏");
            jsonObject.put("ad_source", "csj");
            // Stored as an int, so the JSON text reads countdown_total:3500 without quotes, unlike
            // the string values around it.
            jsonObject.put("countdown_total", 3500);
            jsonObject.put("close_type", close_type);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            // Turns the checked JSONException into an unchecked one so callers need no try block;
            // the presenter is then never called.
            throw new RuntimeException(e);
        }
        // Passes the serialised text rather than the object, so the presenter receives a plain
        // JSON string.
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Ten values by position: errode_code goes out as tab_name, position_card as banner_id,
     * module_card_type as target_program_id, program_subcategory as position, module_id as
     * module_id, position as card_position, has_ad as error_code, tab_name as page_num, module_id2
     * as program_id and page_num as program_title.
     */
    public static void home(Context app, String eventName, String errode_code, String position_card, String module_card_type, String program_subcategory, String module_id, String position, String has_ad, String tab_name, String module_id2, String page_num) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tab_name", errode_code);
            jsonObject.put("banner_id", position_card);
            jsonObject.put("target_program_id", module_card_type);
            jsonObject.put("position", program_subcategory);
            jsonObject.put("module_id", module_id);
            jsonObject.put("card_position", position);
            jsonObject.put("error_code", has_ad);
            jsonObject.put("module_id", module_id);
            jsonObject.put("page_num", tab_name);
            jsonObject.put("program_id", module_id2);
            jsonObject.put("program_title", page_num);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Eight values by position: program_id goes out as trigger_source, program_title as carrier,
     * video_index as phone_mask, video_id as agreement_type, video_name as agreement_name,
     * program_category as is_agreed, is_vip_required as error_code and current_coin_balance as
     * error_msg.
     */
    public static void auto_login(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category, String is_vip_required, String current_coin_balance) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trigger_source", program_id);
            jsonObject.put("carrier", program_title);
            jsonObject.put("phone_mask", video_index);
            jsonObject.put("agreement_type", video_id);
            jsonObject.put("agreement_name", video_name);
            jsonObject.put("is_agreed", program_category);
            jsonObject.put("error_code", is_vip_required);
            jsonObject.put("error_msg", current_coin_balance);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Four values: program_id as phone_hash, program_title as error_code, video_index as is_agreed
     * and video_id as error_msg.
     */
    public static void sms_login(Context app, String eventName, String program_id, String program_title, String video_index, String video_id) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone_hash", program_id);
            jsonObject.put("error_code", program_title);
            jsonObject.put("is_agreed", video_index);
            jsonObject.put("error_msg", video_id);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Three values: program_id as wx_unionid, program_title as cancel_stage and video_index as
     * login_method.
     */
    public static void wx_login(Context app, String eventName, String program_id, String program_title, String video_index) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wx_unionid", program_id);
            jsonObject.put("cancel_stage", program_title);
            jsonObject.put("login_method", video_index);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Seven values, not in parameter order: program_id keeps its name, video_index goes out as
     * video_id, program_title keeps its name, then video_id as play_type, video_name as
     * from_orient, program_category as to_orient and is_vip_required as current_position.
     */
    public static void play(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category, String is_vip_required) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", video_index);
            jsonObject.put("program_title", program_title);
            jsonObject.put("play_type", video_id);
            jsonObject.put("from_orient", video_name);
            jsonObject.put("to_orient", program_category);
            jsonObject.put("current_position", is_vip_required);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Six values: program_id keeps its name, program_title goes out as video_id, video_index as
     * speed_value, video_id as danmaku_toggle_action, video_name as clean_screen_action and
     * program_category as screen_tap_action.
     */
    public static void kz(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", program_title);
            jsonObject.put("speed_value", video_index);
            jsonObject.put("danmaku_toggle_action", video_id);
            jsonObject.put("clean_screen_action", video_name);
            jsonObject.put("screen_tap_action",  program_category);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Five values: program_id keeps its name, program_title goes out as video_id, video_index as
     * like_action, video_id as collect_action and video_name as parent_comment_id.
     */
    public static void play_content(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", program_title);
            jsonObject.put("like_action", video_index);
            jsonObject.put("collect_action", video_id);
            jsonObject.put("parent_comment_id", video_name);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Six values: program_id keeps its name, program_title goes out as video_id, video_index as
     * total_videos, video_id as from_video_index, video_name as to_video_index and
     * program_category as charge_type.
     */
    public static void xj(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", program_title);
            jsonObject.put("total_videos", video_index);
            jsonObject.put("from_video_index", video_id);
            jsonObject.put("to_video_index", video_name);
            jsonObject.put("charge_type",  program_category);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Five values: program_id and video_id keep their names, program_category goes out as
     * unlock_mode, has_ad as ad_id and batch_total as coin_balance.
     */
    public static void ff(Context app, String eventName, String program_id, String video_id, String program_category, String has_ad, String batch_total) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", video_id);
            jsonObject.put("unlock_mode", program_category);
            jsonObject.put("ad_id", has_ad);
            jsonObject.put("coin_balance", batch_total);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Five values: program_id keeps its name, program_title goes out as video_id, video_index as
     * from_video_index, video_id as to_video_index and video_name as last_video_index.
     */
    public static void lb(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", program_title);
            jsonObject.put("from_video_index", video_index);
            jsonObject.put("to_video_index", video_id);
            jsonObject.put("last_video_index", video_name);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }
    /**
     * Builds the same six keys from the same argument positions as xj; the four-argument mine
     * further down is a separate overload picked by argument count.
     */
    public static void mine(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("program_id", program_id);
            jsonObject.put("video_id", program_title);
            jsonObject.put("total_videos", video_index);
            jsonObject.put("from_video_index", video_id);
            jsonObject.put("to_video_index", video_name);
            jsonObject.put("charge_type",  program_category);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }
    /**
     * entry_source is fixed to bottom; program_view_count goes out as to_tab, des_type as
     * ranking_type, eps_total as program_id and program_type as program_title.
     */
    public static void rank(Context app, String eventName, String program_view_count, String des_type, String eps_total, String program_type) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entry_source", "bottom");
            jsonObject.put("to_tab", program_view_count);
            jsonObject.put("ranking_type", des_type);
            jsonObject.put("program_id", eps_total);
            jsonObject.put("program_title", program_type);
  Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Four values: program_id goes out as selected_filters, program_title as page_num, video_index
     * as program_id and video_id as program_title.
     */
    public static void classId(Context app, String eventName, String program_id, String program_title, String video_index, String video_id) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("selected_filters", program_id);
            jsonObject.put("page_num", program_title);
            jsonObject.put("program_id", video_index);
            jsonObject.put("program_title", video_id);
  Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * entry_source is fixed to home. The rest go by position: program_id as current_keyword,
     * program_title as source, video_index as result_count, video_id as program_id, video_name as
     * program_title, program_category as card_position, is_vip_required as page_num,
     * is_vip_exclusive as history_count, vip_type as click_index, status as hot_item_count, then
     * hasSearched and lastKeyword as has_searched and last_keyword.
     */
    public static void seach(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category, String is_vip_required, String is_vip_exclusive, String vip_type, String status, String hasSearched, String lastKeyword) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("card_position", program_category);
            jsonObject.put("entry_source", "home");
            jsonObject.put("current_keyword", program_id);
            jsonObject.put("source", program_title);
            jsonObject.put("result_count", video_index);
            jsonObject.put("program_id", video_id);
            jsonObject.put("program_title", video_name);
            jsonObject.put("card_position", program_category);
            jsonObject.put("page_num", is_vip_required);
            jsonObject.put("history_count", is_vip_exclusive);
            jsonObject.put("click_index", vip_type);
            jsonObject.put("hot_item_count", status);
            jsonObject.put("has_searched", hasSearched);
            jsonObject.put("last_keyword", lastKeyword);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * entry_source is fixed to home; program_id goes out as sub_tab, program_title as program_id,
     * video_index as program_title, video_id as card_position, video_name as item_select_action,
     * program_category as selected_count, is_vip_required as selected_programs, is_vip_exclusive
     * as deleted_count, vip_type as action_count and status as active_tab.
     */
    public static void sub(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category, String is_vip_required, String is_vip_exclusive, String vip_type, String status) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entry_source", "home");
            jsonObject.put("sub_tab", program_id);
            jsonObject.put("program_id", program_title);
            jsonObject.put("program_title", video_index);
            jsonObject.put("card_position", video_id);
            jsonObject.put("item_select_action", video_name);
            jsonObject.put("selected_count", program_category);
            jsonObject.put("selected_programs", is_vip_required);
            jsonObject.put("deleted_count", is_vip_exclusive);
            jsonObject.put("action_count", vip_type);
            jsonObject.put("active_tab", status);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Two-value overload: click_target keeps its name and menu_type goes out as data_type.
     */
    public static void mine(Context app, String eventName, String click_target, String menu_type) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("click_target", click_target);
            jsonObject.put("data_type", menu_type);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Ten values by position: program_id as avatar_source, program_title as original_nickname,
     * video_index as new_nickname, video_id as error_msg, video_name as error_code,
     * program_category as original_signature, is_vip_required as new_signature, is_vip_exclusive
     * as original_gender, vip_type as selected_gender and status as new_gender.
     */
    public static void self(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category, String is_vip_required, String is_vip_exclusive, String vip_type, String status) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("avatar_source", program_id);
            jsonObject.put("original_nickname", program_title);
            jsonObject.put("new_nickname", video_index);
            jsonObject.put("error_msg", video_id);
            jsonObject.put("error_code", video_name);
            jsonObject.put("original_signature", program_category);
            jsonObject.put("new_signature", is_vip_required);
            jsonObject.put("original_gender", is_vip_exclusive);
            jsonObject.put("selected_gender", vip_type);
            jsonObject.put("new_gender", status);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Three values: program_id and program_title keep their names and video_index goes out as
     * card_position.
     */
    public static void mine_collection(Context app, String eventName, String program_id, String program_title, String video_index) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("program_id", program_id);
            jsonObject.put("program_title", program_title);
            jsonObject.put("card_position", video_index);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * program_title keeps its name; video_index goes out as card_position, video_name as page_num
     * and program_category as item_click_count.
     */
    public static void history(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("history_count", program_id);
            jsonObject.put("program_title", program_title);
            jsonObject.put("card_position", video_index);
            jsonObject.put("history_count", video_id);
            jsonObject.put("page_num", video_name);
            jsonObject.put("item_click_count", program_category);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * Nine values: program_id as current_coin_balance, program_title as tab_type, video_index as
     * entry_source, video_id as product_type, video_name as product_id, program_category as
     * payment_method, is_vip_required as order_id, is_vip_exclusive as fail_reason and vip_type as
     * cancel_stage.
     */
    public static void money(Context app, String eventName, String program_id, String program_title, String video_index, String video_id, String video_name, String program_category, String is_vip_required, String is_vip_exclusive, String vip_type) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_coin_balance", program_id);
            jsonObject.put("tab_type", program_title);
            jsonObject.put("entry_source", video_index);
            jsonObject.put("product_type", video_id);
            jsonObject.put("product_id", video_name);
            jsonObject.put("payment_method", program_category);
            jsonObject.put("order_id", is_vip_required);
            jsonObject.put("fail_reason", is_vip_exclusive);
            jsonObject.put("cancel_stage", vip_type);
            Log.e("======", jsonObject.toString());
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    /**
     * The only builder with a single key and no log line: program_id goes out as input_length.
     */
    public static void set(Context app, String eventName, String program_id) {
        eventpresenter = new Eventpresenter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("input_length", program_id);
        } catch (
                JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(eventName, jsonObject.toString());
    }

    @Override
    public void showData(String data) {

    }
}
