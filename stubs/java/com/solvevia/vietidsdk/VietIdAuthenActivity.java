/* Stand-in for the VietID sign-in SDK's login screen (not available). The sign-in service is not rebuilt:
 * the tester enters a name and an email (views android:id/text1, text2) and taps Login (button1), which
 * signs that user in, or Cancel (button2). */
package com.solvevia.vietidsdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevia.vietidsdk.entities.AccessToken;

public class VietIdAuthenActivity extends Activity {
    private EditText name, email;
    private boolean disableExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableExit = getIntent().getBooleanExtra("BACK_BUTTON", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("VietID login (stand-in)");
        root.addView(title);
        name = field(root, android.R.id.text1, "Name", InputType.TYPE_CLASS_TEXT);
        email = field(root, android.R.id.text2, "Email", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        button(root, android.R.id.button1, "Login", v -> login());
        button(root, android.R.id.button2, "Cancel", v -> cancel()).setVisibility(disableExit ? View.GONE : View.VISIBLE);
        setContentView(root);
    }

    private EditText field(LinearLayout root, int id, String hint, int type) {
        EditText e = new EditText(this);
        e.setId(id);
        e.setHint(hint);
        e.setInputType(type);
        root.addView(e);
        return e;
    }

    private Button button(LinearLayout root, int id, String text, View.OnClickListener l) {
        Button b = new Button(this);
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(l);
        root.addView(b);
        return b;
    }

    private OnVietIdLoginCallback callback() {
        VietIdController c = VietIdController.shared();
        return c == null ? null : c.getConfig().getLoginCallback();
    }

    private void login() {
        String n = name.getText().toString().trim(), m = email.getText().toString().trim();
        if (TextUtils.isEmpty(n)) {
            name.setError("Required");
            return;
        }
        AccessToken token = AccessToken.convertToObj(VietIdAuthentication.issueToken(n, m));
        AccessToken.setAccessToken(getApplicationContext(), token);
        if (VietIdController.shared() != null) VietIdController.shared().setStateLogin(true);
        OnVietIdLoginCallback cb = callback();
        finish();
        if (cb != null) cb.onSuccess(token, "email");
    }

    private void cancel() {
        OnVietIdLoginCallback cb = callback();
        finish();
        if (cb != null) cb.onCancel();
    }

    @Override
    public void onBackPressed() {
        if (!disableExit) cancel();
    }
}
