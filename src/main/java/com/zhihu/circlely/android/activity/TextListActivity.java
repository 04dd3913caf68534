package com.zhihu.circlely.android.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zhihu.circlely.android.model.Editor;

import java.util.List;

/**
 * Host of a one-page list screen: text rows in a ListView, under the header a screen adds.
 */
public class TextListActivity extends BaseActivity {
    ListView listView;
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    final void showUsers(List<Editor> users) {
        for (Editor user : users) {
            adapter.add(user.getName());
        }
    }
}
