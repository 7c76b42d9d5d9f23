/*
 * Shows the leaderboard screen with the Share button hidden, the title set to "Leaderboard", and
 * exactly one of two panels visible. The panel follows the "ActivityShortName" intent extra, which
 * must be present because equalsIgnoreCase is called on it directly.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeLix.ZamitOne.R;

public class LeaderBoardModeActivity extends AppCompatActivity {
    TextView tv_replay,title;
    LinearLayout llTicTacToe,llCube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board_mode);
        tv_replay = (TextView)findViewById(R.id.tv_replay);
        title = (TextView)findViewById(R.id.title);
        llTicTacToe = (LinearLayout)findViewById(R.id.llTicTacToe);
        llCube = (LinearLayout)findViewById(R.id.llCube);
        tv_replay.setVisibility(View.GONE);
        title.setText("Leaderboard");
        // "Cube", in any letter case, shows llCube; every other value shows llTicTacToe.
        if(getIntent().getStringExtra("ActivityShortName").equalsIgnoreCase("Cube")) {
            llTicTacToe.setVisibility(View.GONE);
            llCube.setVisibility(View.VISIBLE);
        }else {
            llTicTacToe.setVisibility(View.VISIBLE);
            llCube.setVisibility(View.GONE);
        }
    }
}
