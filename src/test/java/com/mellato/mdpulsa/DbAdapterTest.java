package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.mellato.mdpulsa.dbadapter.DbAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local store of phone numbers, which no screen uses yet. */
@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest {

	/**
	 * J80: a caller opens the store, inserts numbers (each once: the number is the key), lists
	 * them newest-first by text, finds one, and closes it.
	 */
	@Test
	public void storesListsAndFindsNumbers() {
		DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
		assertTrue(db.insertAkun("081234500001") > 0);
		assertTrue(db.insertAkun("085712300003") > 0);
		assertEquals(-1, db.insertAkun("081234500001"));

		Cursor all = db.getAllAkun();
		assertEquals(2, all.getCount());
		all.moveToFirst();
		assertEquals("085712300003", all.getString(0));
		all.close();

		Cursor some = db.getSomeAkun("081234500001");
		assertEquals(1, some.getCount());
		some.moveToFirst();
		assertEquals("081234500001", some.getString(0));
		some.close();
		assertEquals(0, db.getSomeAkun("087812300004").getCount());
		db.close();
	}
}
