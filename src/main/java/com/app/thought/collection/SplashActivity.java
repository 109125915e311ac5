package com.app.thought.collection;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.app.ads.AdHelper;
import com.app.database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SplashActivity extends Activity {

	/**
	 * Runs once, after the delayed message sent in onCreate. It opens MainActivity and finishes
	 * this activity so back never returns to the splash.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent in = new Intent(SplashActivity.this, MainActivity.class);
			startActivity(in);
			SplashActivity.this.overridePendingTransition(R.anim.animation,
					R.anim.animation2);
			SplashActivity.this.finish();
		}
	};
	AdHelper adManager;

	private boolean isDatabaseCopied() {
		// The file's existence is the only marker checked. If any file is present at this path,
		// the copy is skipped.
		File file = new File("data/data/" + getPackageName() + "/databases/" + "colorCode");
		return file.exists();//true if exist else false
	}

	private void copyDatabase() throws IOException {
        /*
         * Open the local db as the input stream and the empty db as the output stream; the try
         * closes both, also when a read or write fails
         */
		try (InputStream myInput = this.getAssets().open("colorCode");
				OutputStream myOutput = new FileOutputStream(this.getDatabasePath("colorCode"))) {
			/*
			 * transfer bytes from the inputfile to the outputfile
			 */
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		}
	}

	// to prevent back click at this activity
	@Override
	public void onBackPressed() {
			/* do nothing */
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		adManager = new AdHelper(this); // for ads initialize

		boolean isDbCopied = isDatabaseCopied();
		DatabaseHelper mDbHelper = new DatabaseHelper(SplashActivity.this);
		if (!isDbCopied) {/*DB not available */

			// Opening and closing a writable database first lets the helper create its databases
			// folder before the file below is written.
			SQLiteDatabase db1 = mDbHelper.getWritableDatabase();
			db1.close();
			try {
				copyDatabase();
			} catch (IOException e) {
				// A failed copy removes its partial file, so the next launch copies again, and
				// the main screen, which needs the tables, is not opened.
				Log.d("Error", e.toString());
				getDatabasePath("colorCode").delete();
				Toast.makeText(this, "Could not install the thoughts, please try again", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
		}
		/*  open the main screen after 1.5 seconds*/
		this.handler.sendEmptyMessageDelayed(0, 1500);
	}

}
