package com.sybevel.calculatorsforbuissness.india.Activity;

import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevel.calculatorsforbuissness.india.Adapter.History_Adapter;
import com.sybevel.calculatorsforbuissness.india.BaseActivity;
import com.sybevel.calculatorsforbuissness.india.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the reports and graphs saved in the FinanceCalculator folder; tapping one opens it.
 */
public class HistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_history, frame);

        String[] names = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator").list();
        if (names == null) {
            names = new String[0];
        }
        Arrays.sort(names);
        // History_Adapter shows an ad at every fifth position, so each of those positions gets an
        // empty entry and no file is hidden behind an ad.
        ArrayList<String> rows = new ArrayList<>();
        for (String name : names) {
            if (rows.size() % 5 == 0) {
                rows.add("");
            }
            rows.add(name);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerHistory);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new History_Adapter(this, rows));
    }
}
