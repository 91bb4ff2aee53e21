package com.android.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands push alias operations to JPushInterface: action 2 sets the bean's alias, action 3 deletes
 * it. Only alias operations are handled; a bean that is not an alias action does nothing.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static TagAliasOperatorHelper sInstance;

    private TagAliasOperatorHelper() {
    }

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TagAliasOperatorHelper();
        }
        return sInstance;
    }

    /**
     * sequence tags the operation towards the push service.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (!bean.isAliasAction) {
            return;
        }
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
