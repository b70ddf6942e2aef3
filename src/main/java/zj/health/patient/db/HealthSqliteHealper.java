package zj.health.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's bundled database, health.db. Its version decides when the start copies the bundled
 * file again.
 */
public class HealthSqliteHealper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;

	public HealthSqliteHealper(Context context) {
		super(context, "health.db", null, DATABASE_VERSION);
	}

	public static int getDBaseVersion() {
		return DATABASE_VERSION;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No table is made here: the bundled file replaces this one, and no code reads a table yet.
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
