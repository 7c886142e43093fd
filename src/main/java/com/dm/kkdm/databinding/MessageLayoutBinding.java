/*
 * Binds message_layout, a LinearLayout root with seven child views: two TextViews for content and
 * date, a CircleImageView, a RoundCircelImageView, a name TextView, a plain View for mMessage_read
 * and an ImageView. Callers inflate through either overload or bind an existing view. bind
 * resolves the seven ids one after another and throws on the first that is missing, naming it. The
 * fields are set once by the private constructor, which only bind calls.
 */
package com.dm.kkdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dm.kkdm.R;
import com.dm.kkdm.utils.RoundCircelImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMessageContent;

  @NonNull
  public final TextView mMessageDate;

  @NonNull
  public final CircleImageView mMessageIcon;

  @NonNull
  public final RoundCircelImageView mMessageImg;

  @NonNull
  public final TextView mMessageName;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View mMessageRead;

  @NonNull
  public final ImageView mMessageTypeImg;

  private MessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mMessageContent, @NonNull TextView mMessageDate,
      @NonNull CircleImageView mMessageIcon, @NonNull RoundCircelImageView mMessageImg,
      @NonNull TextView mMessageName, @NonNull View mMessageRead,
      @NonNull ImageView mMessageTypeImg) {
    this.rootView = rootView;
    this.mMessageContent = mMessageContent;
    this.mMessageDate = mMessageDate;
    this.mMessageIcon = mMessageIcon;
    this.mMessageImg = mMessageImg;
    this.mMessageName = mMessageName;
    this.mMessageRead = mMessageRead;
    this.mMessageTypeImg = mMessageTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.mMessage_content;
      TextView mMessageContent = rootView.findViewById(id);
      if (mMessageContent == null) {
        break missingId;
      }

      id = R.id.mMessage_date;
      TextView mMessageDate = rootView.findViewById(id);
      if (mMessageDate == null) {
        break missingId;
      }

      // The view with this id must be a CircleImageView. A different type fails at the cast
      // implied by the assignment rather than at the null check.
      id = R.id.mMessage_icon;
      CircleImageView mMessageIcon = rootView.findViewById(id);
      if (mMessageIcon == null) {
        break missingId;
      }

      id = R.id.mMessage_img;
      RoundCircelImageView mMessageImg = rootView.findViewById(id);
      if (mMessageImg == null) {
        break missingId;
      }

      id = R.id.mMessage_name;
      TextView mMessageName = rootView.findViewById(id);
      if (mMessageName == null) {
        break missingId;
      }

      // Worked case: if the first five lookups succeed and this one returns null, id equals
      // mMessage_read at the break, and the exception text carries that resource's full name.
      id = R.id.mMessage_read;
      View mMessageRead = rootView.findViewById(id);
      if (mMessageRead == null) {
        break missingId;
      }

      id = R.id.mMessage_type_img;
      ImageView mMessageTypeImg = rootView.findViewById(id);
      if (mMessageTypeImg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three are TextViews, so swapping
      // two of them would still compile but would wire the fields to the wrong views.
      return new MessageLayoutBinding((LinearLayout) rootView, mMessageContent, mMessageDate,
          mMessageIcon, mMessageImg, mMessageName, mMessageRead, mMessageTypeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
