package com.ixtato.main.intf;

/**
 * Receives the button result from ConfirmDialog: 1 for the confirm button, 0 for cancel.
 */
public interface UpdateAppCallback
{
    /**
     * @Description [dialog 回调接口]
     * @param: 	[code 0:取消下载 or 强制退出，1:确定下载]
     **/
    void callback(int code);
}
