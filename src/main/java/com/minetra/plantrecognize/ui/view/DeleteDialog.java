/*
 * A modal confirmation dialog built from the dialog_delete layout with a left and a right button.
 * Each button first calls its method on the OnClick callback passed to the constructor and then
 * dismisses the dialog. The callback must be set before onCreate runs, since both listeners call
 * it without a null check.
 */
package com.minetra.plantrecognize.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.minetra.plantrecognize.R;

public class DeleteDialog  extends Dialog {

    private Context mContext;
    public DeleteDialog(Context context,OnClick onClick) {
        super(context);
        this.mContext = context;
        this.onClick = onClick;
    }
    OnClick onClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_delete, null);
        setContentView(view);
        // Back press and outside touches cannot close the dialog, so the two buttons are the only
        // way to close it and the callback always gets an answer.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Button btn_left = view.findViewById(R.id.bt_left);
        Button btn_right = view.findViewById(R.id.bt_right);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onLeftClick();
                dismiss();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onRight();
                dismiss();
            }
        });
    }


    public interface OnClick{
        void onLeftClick();
        void onRight();
    }
}
