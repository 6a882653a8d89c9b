package com.dordador.sms.a2zcollection;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt database shipped in assets and copied into the app's databases folder.
 * onCreate and onUpgrade stay empty because the tables come only from that file.
 */
public class SmsDatabaseHelper extends SQLiteOpenHelper {

	private final Context context;
	/**
	 * The app's databases folder, where the helper's own getReadableDatabase() creates its file.
	 */
	private static String dbPath;

	private static String DB_NAME = "a2zmessage.sqlite";
	private SQLiteDatabase database;

	public SmsDatabaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
		dbPath = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * True only if the file opens as a database; a missing or unreadable file gives false, not an
	 * exception.
	 */
	private boolean checkDatabase() {
		SQLiteDatabase checkDb = null;
		try {
			String myPath = dbPath + DB_NAME;
			checkDb = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
		}
		if (checkDb != null) {
			checkDb.close();
		}
		return checkDb != null;
	}

	/**
	 * Overwrites the database file with the asset, copied in 1024-byte chunks.
	 */
	private void copyDatabase() throws IOException {
		InputStream inputStream = context.getAssets().open(DB_NAME);
		try {
			String outFileName = dbPath + DB_NAME;
			OutputStream outputStream = new FileOutputStream(outFileName);
			try {
				byte[] buffer = new byte[1024];
				int length;
				while ((length = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, length);
				}
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} finally {
			inputStream.close();
		}
	}

	// Copies the bundled database from the assets when it is not on the device yet
	public void prepareDatabase() {
		boolean dbExists = checkDatabase();
		if (!dbExists) {
			// Opening through the helper first creates the databases folder, so the
			// FileOutputStream has a directory to write into; it is closed before the copy so
			// that no stale connection reads the replaced file.
			this.getReadableDatabase();
			super.close();
			try {
				copyDatabase();
			} catch (IOException e) {
				// A failed copy ends with an Error, which callers need not catch.
				throw new Error("Error copying database");
			}
		}
	}

	public void openDatabase() {
		String myPath = dbPath + DB_NAME;
		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		if (database != null)
			database.close();
		super.close();
	}
}
