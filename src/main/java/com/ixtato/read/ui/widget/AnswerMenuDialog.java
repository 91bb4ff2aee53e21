/*
 * Shows a full-screen menu dialog of six option rows and a close button, animating them in on show
 * and out before dismissing. The constructor stores the label state and context, then init
 * inflates the layout and caches every view, so all fields are ready before show or
 * setClickListener is called. show runs showMenu, which reveals three rows at once and the other
 * three 100 ms later. closeDialog plays that order backwards and dismisses after 500 ms. Both
 * staggered sequences run through one Handler, and one caller-supplied click listener is shared by
 * all seven clickable views.
 */
package com.ixtato.read.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixtato.read.R;

public class AnswerMenuDialog extends Dialog {

    /**
     * Context from construction, used to load every animation, string and drawable.
     */
    private Context mContext;
    /**
     * Created in init with the no-argument Handler constructor, so it binds to the looper of the
     * constructing thread; it schedules the delayed steps of showMenu and closeDialog.
     */
    private Handler mHandler;

    /**
     * Read only by init to pick the label text and never changed afterwards, so showing the other
     * state needs a new dialog.
     */
    private boolean answerHidden;

    private LinearLayout mReadAnswerSetLl;
    // 查看全部回答
    private LinearLayout mCheckAllAnswerLl;
    // 显示隐藏ID回答
    private LinearLayout mHideIDLl;
    // 横竖屏
    private LinearLayout mPortraitModeLl;
    // 跳过回答
    private LinearLayout mSkipCommentLl;
    // 退出
    private LinearLayout mExitLl;

    private RelativeLayout mMainRl;
    // 显示或者隐藏回答的文字
    private TextView mShowOrHideAnswerTv;

    private ImageView mCloseImg;

    /**
     * Public entry point; the private constructor below applies the fixed dialog_style theme.
     */
    public AnswerMenuDialog(@NonNull Context context, boolean answerHidden) {
        this(context, R.style.dialog_style);
        // answerHidden and mContext must be assigned before init(), because init() reads both to pick
        // the label text.
        this.answerHidden = answerHidden;
        mContext = context;
        init();
    }

    private AnswerMenuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Runs on first show, after init has already set the content view from the constructor;
     * stretching the window to the full screen lets the slide animations move across the whole
     * display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
            //宽高可设置具体大小
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(mLayoutParams);
        }
    }

    /**
     * Runs inside the constructor, so setContentView happens before onCreate; each id looked up
     * here must exist in dialog_answer_menu, or that field stays null and later calls on it fail.
     */
    private void init() {
        setContentView(R.layout.dialog_answer_menu);

        mMainRl = findViewById(R.id.home_main_add);

        mReadAnswerSetLl = findViewById(R.id.read_answer_set);
        mCheckAllAnswerLl = findViewById(R.id.check_all_answer);
        mExitLl = findViewById(R.id.exit);
        mSkipCommentLl = findViewById(R.id.skip_comment);
        mPortraitModeLl = findViewById(R.id.portrait_mode);
        mHideIDLl = findViewById(R.id.hide_id);
        mShowOrHideAnswerTv = findViewById(R.id.check_answer);
        // When answerHidden is true the label reads show_answer, otherwise hide_answer.
        mShowOrHideAnswerTv.setText(answerHidden ? mContext.getResources().getString(R.string.show_answer) : mContext.getResources().getString(R.string.hide_answer));
        mCloseImg = findViewById(R.id.close);
        mHandler = new Handler();
    }

    /**
     * 显示对话框
     */
    private void showMenu() {
        // All six rows start invisible, so each one appears only at the step below that makes it
        // VISIBLE and attaches its entrance animation.
        mReadAnswerSetLl.setVisibility(View.INVISIBLE);
        mSkipCommentLl.setVisibility(View.INVISIBLE);
        mCheckAllAnswerLl.setVisibility(View.INVISIBLE);
        mPortraitModeLl.setVisibility(View.INVISIBLE);
        mHideIDLl.setVisibility(View.INVISIBLE);
        mExitLl.setVisibility(View.INVISIBLE);

        // setAnimation only attaches the animation; it starts on the view's next drawn frame,
        // which comes as the freshly shown window is drawn.
        Animation goInAnim = AnimationUtils.loadAnimation(mContext, R.anim.add_go_in);
        mMainRl.setAnimation(goInAnim);

        //关闭按钮弹出动画
        Animation showOpenAnim = AnimationUtils.loadAnimation(mContext, R.anim.add_close_btn_open);
        mCloseImg.setAnimation(showOpenAnim);
        mCloseImg.setVisibility(View.VISIBLE);

        mReadAnswerSetLl.setVisibility(View.VISIBLE);
        mCheckAllAnswerLl.setVisibility(View.VISIBLE);
        mExitLl.setVisibility(View.VISIBLE);
        // Each row gets its own Animation instance so their timing stays independent.
        Animation showBottomIn1 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_in);
        Animation showBottomIn2 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_in);
        Animation showBottomIn3 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_in);
        mReadAnswerSetLl.setAnimation(showBottomIn1);
        mCheckAllAnswerLl.setAnimation(showBottomIn2);
        mExitLl.setAnimation(showBottomIn3);

        // 其他的菜单项弹出
        mHandler.postDelayed(() -> {
            // Second wave, 100 ms after the first: read_answer_set, check_all_answer and exit
            // enter at 0 ms, then portrait_mode, hide_id and skip_comment at 100 ms, when the
            // close icon also switches to svg_close.
            mPortraitModeLl.setVisibility(View.VISIBLE);
            mHideIDLl.setVisibility(View.VISIBLE);
            mSkipCommentLl.setVisibility(View.VISIBLE);
            Animation delayedBottomIn1 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_in);
            Animation delayedBottomIn2 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_in);
            Animation delayedBottomIn3 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_in);
            mPortraitModeLl.setAnimation(delayedBottomIn1);
            mHideIDLl.setAnimation(delayedBottomIn2);
            mSkipCommentLl.setAnimation(delayedBottomIn3);
            mCloseImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_close));
        }, 100);
    }

    /**
     * Reverses showMenu: the close button, main container and second-wave rows leave at 0 ms, the
     * first-wave rows at 100 ms, and the window is dismissed at 500 ms so the exit animations have
     * time to play; call this instead of dismiss to get the animation.
     */
    public void closeDialog() {
        Animation showCloseAnim = AnimationUtils.loadAnimation(mContext, R.anim.add_close_btn_close);
        mCloseImg.setAnimation(showCloseAnim);
        // Visibility is set right after the animation is attached, so the view fades out and then
        // stays hidden until the dialog is shown again.
        mCloseImg.setVisibility(View.INVISIBLE);
        // dismiss is posted rather than called here, because an immediate dismiss would remove the
        // window before any exit animation is drawn.
        mHandler.postDelayed(this::dismiss, 500);

        Animation showBottom1 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_out);
        Animation showBottom2 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_out);
        Animation showBottom3 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_out);
        mPortraitModeLl.setAnimation(showBottom1);
        mHideIDLl.setAnimation(showBottom2);
        mSkipCommentLl.setAnimation(showBottom3);

        // These three rows appeared last in showMenu, so they are the first to go.
        mPortraitModeLl.setVisibility(View.INVISIBLE);
        mHideIDLl.setVisibility(View.INVISIBLE);
        mSkipCommentLl.setVisibility(View.INVISIBLE);
        mHandler.postDelayed(() -> {
            Animation showBottomOut1 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_out);
            Animation showBottomOut2 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_out);
            Animation showBottomOut3 = AnimationUtils.loadAnimation(mContext, R.anim.add_show_bottom_out);

            mReadAnswerSetLl.setAnimation(showBottomOut1);
            mExitLl.setAnimation(showBottomOut2);
            mCheckAllAnswerLl.setAnimation(showBottomOut3);
            mReadAnswerSetLl.setVisibility(View.INVISIBLE);
            mExitLl.setVisibility(View.INVISIBLE);
            mCheckAllAnswerLl.setVisibility(View.INVISIBLE);
        }, 100);

        // Attached last, but it starts on the same frame as the 0 ms exits above.
        Animation goOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.add_go_out);
        mMainRl.setAnimation(goOutAnim);
    }

    /**
     * super.show comes first so the window exists and onCreate has sized it before showMenu
     * attaches the entrance animations.
     */
    @Override
    public void show() {
        super.show();
        showMenu();
    }

    /**
     * 设置所有菜单的点击事件
     *
     * @param l : 监听事件
     */
    public void setClickListener(View.OnClickListener l) {
        // One listener serves all seven views, so it must tell them apart by view id; calling this
        // again replaces the listener on every view.
        mReadAnswerSetLl.setOnClickListener(l);
        mSkipCommentLl.setOnClickListener(l);
        mCheckAllAnswerLl.setOnClickListener(l);
        mPortraitModeLl.setOnClickListener(l);
        mHideIDLl.setOnClickListener(l);
        mCloseImg.setOnClickListener(l);
        mExitLl.setOnClickListener(l);
    }

}
