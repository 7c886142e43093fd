/*
 * Callbacks for WeChatbean data and WeChatBindbean binding, each paired with an ErrorBean method.
 */
package com.dm.kkdm.view;

import com.dm.kkdm.bean.ErrorBean;
import com.dm.kkdm.bean.WeChatBindbean;
import com.dm.kkdm.bean.WeChatbean;

public interface Wechatview {
    void showDataWeChat(WeChatbean bean);
    void showDataWeChatError(ErrorBean errorBean);
    void showDataBind(WeChatBindbean bean);
    void showDateBindError(ErrorBean errorBean);
}
