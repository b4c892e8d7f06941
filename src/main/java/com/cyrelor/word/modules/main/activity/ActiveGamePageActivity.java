/*
 * Opened through start, which packs a place id and a title into the intent. onCreate shows the
 * title and adds the game fragment to its container.
 */
package com.cyrelor.word.modules.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyrelor.word.modules.main.fragment.ActiveGameFragment;
import com.xqz.gao.qing.fdj.R;

/**
 * The page the function page's top material opens: its title, and the game fragment.
 */
public class ActiveGamePageActivity extends AppCompatActivity {
    public static void start(Context context, String placeId, String title) {
        context.startActivity(new Intent(context, ActiveGamePageActivity.class)
                .putExtra("placeId", placeId)
                .putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_game_page);
        setTitle(getIntent().getStringExtra("title"));
        // Adds the fragment only on a fresh create. After recreation the fragment manager restores
        // the existing fragment, and adding another would stack a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.active_game_container, new ActiveGameFragment())
                    .commit();
        }
    }
}
