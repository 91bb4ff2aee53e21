/*
 * Shows a content text and two buttons, and reports the choice through an UpdateAppCallback. The
 * sure button sends 1 and the cancel button sends 0, and each then cancels the dialog. The view is
 * inflated in the constructor, so setContent() works right after construction.
 */
package com.ixtato.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtato.main.R;
import com.ixtato.main.intf.UpdateAppCallback;

public class ConfirmDialog extends Dialog
{
	private UpdateAppCallback mCallback;
	
	private TextView mContentTv;
	
	public ConfirmDialog(Context context,UpdateAppCallback callback)
	{
		super(context, R.style.CustomDialog);

		this.mCallback = callback;
		
		setCustomDialog();
	}
	
	private void setCustomDialog()
	{
		// 获得layout
		View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_update_confirm, null);

		// 确定按钮点击事件
		mView.findViewById(R.id.dialog_confirm_sure).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The callback runs before cancel(), and only these clicks call it; closing the
				// dialog with Back reports nothing.
				mCallback.callback(1);
				cancel();
			}
		});

		// 取消按钮点击事件
		mView.findViewById(R.id.dialog_confirm_cancle).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				mCallback.callback(0);
				cancel();
			}
		});

		mContentTv = mView.findViewById(R.id.dialog_confirm_title);
		
		super.setContentView(mView);
		
	}

	

	public ConfirmDialog setContent(String content)
	{
		mContentTv.setText(content);

		return this;
	}

}
