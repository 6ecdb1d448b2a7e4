package com.stark.more.about;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

import fgh.qwe.bus.R;

/** Stand-in for the maker's about screen: the app's icon, name and version, and a back control. */
public class DefAboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((ImageView) findViewById(R.id.ivAboutIcon)).setImageDrawable(AppUtils.getAppIcon());
        ((TextView) findViewById(R.id.tvAboutName)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tvAboutVersion)).setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
        findViewById(R.id.ivAboutBack).setOnClickListener(v -> finish());
    }
}
