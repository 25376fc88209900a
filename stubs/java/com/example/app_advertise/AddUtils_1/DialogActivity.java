/*
 * Stand-in for the ad module (com.example.app_advertise), which cannot be had here.
 * It shows no ad; it only lets the app's own code run.
 */
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The exit screen: asks whether to leave; Yes closes, No opens the app's dashboard again. */
public class DialogActivity extends Activity {
    Button yes, no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(this);
        question.setText("Do you want to exit?");
        yes = new Button(this);
        yes.setText("Yes");
        no = new Button(this);
        no.setText("No");
        layout.addView(question);
        layout.addView(yes);
        layout.addView(no);
        setContentView(layout);
        yes.setOnClickListener(v -> finish());
        no.setOnClickListener(v -> {
            startActivity(new Intent().setClassName(this, getPackageName() + ".Activity.Dashboard"));
            finish();
        });
    }
}
