/*
 * Shows a notice screen over MainActivity when the app launches. The OK button calls finish(),
 * which reveals the main screen underneath. The download button opens a store listing through an
 * ACTION_VIEW intent and leaves this screen open.
 */
package com.miribex.eloquencesvara;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class WorningActivity extends AppCompatActivity {

    private TextView worningText ;
    private Button btnOK;
    private Button btnDownload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worning);
        worningText=findViewById(R.id.worning);
        btnOK=findViewById(R.id.btnok);
        btnDownload=findViewById(R.id.btndownload);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The URI is handed to whichever app handles it. This activity stays on the back
                // stack, so pressing back returns the user to the notice.
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=es.codefactory.eloquencetts"));
                startActivity(i);
            }
        });
    }

}
