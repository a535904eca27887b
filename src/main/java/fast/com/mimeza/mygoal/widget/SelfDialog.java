/*
 * Text-editing dialog. setMessage prefills the box through Tool.setEditText, the cancel button
 * closes the dialog, and OK runs whatever listener setYesOnclickListener installed, which reads
 * getMessageStr. Until a listener is set, OK does nothing.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.R;

/**
 * Edits a goal's intro: a text box with cancel and OK; OK calls the yes listener, which reads the
 * text with getMessageStr and closes the dialog.
 */
public class SelfDialog extends Dialog {
    public interface onYesOnclickListener {
        void onYesClick();
    }

    private EditText _message;

    public SelfDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.self_dialog);
        _message = findViewById(R.id.message);
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setMessage(String message) {
        Tool.setEditText(_message, message);
    }

    public String getMessageStr() {
        // Trimmed, so input of only whitespace comes back as an empty string.
        return _message.getText().toString().trim();
    }

    public void setYesOnclickListener(final onYesOnclickListener listener) {
        // Each call replaces the OK button's previous listener.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener must close it itself.
                listener.onYesClick();
            }
        });
    }
}
