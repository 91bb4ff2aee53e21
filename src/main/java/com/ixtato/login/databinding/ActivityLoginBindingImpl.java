/*
 * Binds the login layout in both directions. phone and password show loginBean's values and write
 * typed text back through two inverse listeners. agreement follows loginVm.info, and the login
 * button calls loginAct.login() through a numbered callback. Each change sets a bit in
 * mDirtyFlags. executeBindings copies and clears that mask, then reads and applies only the values
 * whose masks it hits. Listeners and watchers are installed on the first pass only.
 */
package com.ixtato.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtato.login.BR;
import com.ixtato.login.R;

/**
 * Slots: 0 root, 1 phone, 2 password, 3 login, 4 agreement. Local fields: 0 loginBean, 1
 * loginVm.info.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ixtato.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is used in a binding expression, so no extra id-only slots are
        // needed and the 5 slots stop at agreement.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the password field once the watcher is installed, and copies the
        // current text into loginBean. With no bean set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of loginBean.password
            //         is loginBean.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // loginBean
            com.ixtato.login.model.LoginModule loginBean = mLoginBean;
            // loginBean != null
            boolean loginBeanJavaLangObjectNull = false;



            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {


                // If setPassword notifies BR.password, bit 0x20 pushes the same text back to the
                // field, and the round trip ends as it does for phone below.
                loginBean.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does for the phone field what passwordandroidTextAttrChanged does for password, writing into
     * loginBean.setPhone.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginBean.phone
            //         is loginBean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // loginBean
            com.ixtato.login.model.LoginModule loginBean = mLoginBean;
            // loginBean != null
            boolean loginBeanJavaLangObjectNull = false;



            loginBeanJavaLangObjectNull = (loginBean) != (null);
            if (loginBeanJavaLangObjectNull) {


                // Writing back raises phone's change, which runs setText again in
                // executeBindings. TextViewBindingAdapter.setText leaves identical text alone, so
                // the round trip stops there.
                loginBean.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. The slot order is 4 agreement, 3 login, 2
        // password and 1 phone, matching the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.agreement.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtato.login.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this first full pass, because the pass installs it
        // on the login button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings tests. It is also the only bit that
                // installs the click listener and the text watchers, so those are set once.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginBean == variableId) {
            setLoginBean((com.ixtato.login.model.LoginModule) variable);
        }
        else if (BR.loginVm == variableId) {
            setLoginVm((com.ixtato.login.viewmodel.LoginViewModel) variable);
        }
        else if (BR.loginAct == variableId) {
            setLoginAct((com.ixtato.login.ui.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginBean(@Nullable com.ixtato.login.model.LoginModule LoginBean) {
        // Registering before storing the bean makes this bean observable slot 0, so its phone and
        // password notifications reach onChangeLoginBean.
        updateRegistration(0, LoginBean);
        this.mLoginBean = LoginBean;
        synchronized(this) {
            // Bit 0x1 lies in both 0x51 and 0x61, so a new bean reloads both text fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginBean);
        super.requestRebind();
    }
    @Override
    public void setLoginVm(@Nullable com.ixtato.login.viewmodel.LoginViewModel LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            // Bit 0x8 lies in 0x4a, so a new view model makes info be read again and registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginVm);
        super.requestRebind();
    }
    @Override
    public void setLoginAct(@Nullable com.ixtato.login.ui.LoginActivity LoginAct) {
        this.mLoginAct = LoginAct;
        synchronized(this) {
            // No mask in executeBindings contains 0x4. loginAct is read only when the button is
            // clicked, so this bit just leaves a pending rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginAct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered by setLoginBean, and local field 1 is the
                // info field registered in executeBindings.
                return onChangeLoginBean((com.ixtato.login.model.LoginModule) object, fieldId);
            case 1 :
                return onChangeLoginVmInfo((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginBean(com.ixtato.login.model.LoginModule LoginBean, int fieldId) {
        // BR._all means the whole bean changed, so it is treated like a new bean and both fields
        // refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmInfo(androidx.databinding.ObservableField<android.text.Spanned> LoginVmInfo, int fieldId) {
        // An ObservableField reports set() with BR._all, so a new info value sets 0x2, which is
        // inside 0x4a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the pass, such as ones
            // from the inverse listeners, set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginBeanPhone = null;
        com.ixtato.login.model.LoginModule loginBean = mLoginBean;
        androidx.databinding.ObservableField<android.text.Spanned> loginVmInfo = null;
        android.text.Spanned loginVmInfoGet = null;
        java.lang.String loginBeanPassword = null;
        com.ixtato.login.viewmodel.LoginViewModel loginVm = mLoginVm;

        // 0x71 covers the first pass, a new bean, and phone or password changes. When only loginVm
        // or info changed, the bean is not read at all.
        if ((dirtyFlags & 0x71L) != 0) {


            // 0x51 is the first pass, a new bean, or a phone change.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (loginBean != null) {
                        // read loginBean.phone
                        loginBeanPhone = loginBean.getPhone();
                    }
            }
            // 0x61 is the first pass, a new bean, or a password change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (loginBean != null) {
                        // read loginBean.password
                        loginBeanPassword = loginBean.getPassword();
                    }
            }
        }
        // 0x4a is the first pass, a new view model, or a new info value. A null view model or null
        // field leaves the agreement text null.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (loginVm != null) {
                    // read loginVm.info
                    loginVmInfo = loginVm.getInfo();
                }
                // Registering again each time follows whichever info field the current view model
                // returns.
                updateRegistration(1, loginVmInfo);


                if (loginVmInfo != null) {
                    // read loginVm.info.get()
                    loginVmInfoGet = loginVmInfo.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreement, loginVmInfoGet);
        }
        // Only the first pass gets here. Later passes do not install the listener and watchers
        // again.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.login.setOnClickListener(mCallback1);
            // The only callback passed is passwordandroidTextAttrChanged, which the watcher calls
            // on text changes, so that edits reach loginBean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // A null bean sets the field's text to null.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginBeanPassword);
        }
        // Uses the same masks as the phone read above, so the text is only set when loginBeanPhone
        // was actually read.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, loginBeanPhone);
        }
    }
    // Lambda Callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginAct
        com.ixtato.login.ui.LoginActivity loginAct = mLoginAct;
        // loginAct != null
        boolean loginActJavaLangObjectNull = false;



        // sourceId is not checked because only callback 1 exists. A tap before setLoginAct has
        // been called does nothing.
        loginActJavaLangObjectNull = (loginAct) != (null);
        if (loginActJavaLangObjectNull) {


            loginAct.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBean
        flag 1 (0x2L): loginVm.info
        flag 2 (0x4L): loginAct
        flag 3 (0x8L): loginVm
        flag 4 (0x10L): loginBean.phone
        flag 5 (0x20L): loginBean.password
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
