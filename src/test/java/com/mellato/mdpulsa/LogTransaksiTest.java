package com.mellato.mdpulsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ListView;

import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.State;

/** Log Transaksi: FormLogTransaksiActivity and its tabs Cek Transaksi and Log SMS. */
public class LogTransaksiTest extends ReportTestCase {

	@Before
	public void clearLogSmsChoice() {
		// the Log SMS choices are static, as in one app process; each test starts a new one
		GlobalDataStore.logSMS_IDMitra = "";
		GlobalDataStore.logSMS_IDStatusTransaksi = "";
	}

	/** J46 (reached by J16 from the main menu): the log hosts Cek Transaksi, shown first, and Log SMS. */
	@Test
	public void logScreenHostsItsTabs() {
		FormLogTransaksiActivity log = openLog();
		assertEquals("Cek Transaksi", log.getTabHost().getCurrentTabTag());
		assertEquals(FormLogTransaksiTabLogSMSActivity.class.getName(), shadowOf(shadowOf(log.getTabHost())
				.getSpecByTag("Log SMS")).getContentAsIntent().getComponent().getClassName());
		assertEquals(4, GlobalDataStore.dataStatusTransaksi.size());
		FormLogTransaksiTabCekTransaksiActivity cek = tab(log, "Cek Transaksi", FormLogTransaksiTabCekTransaksiActivity.class);
		assertTrue(cek.findViewById(R.id.bt_log_transaksi_cek_transaksi).isShown());
	}

	/** J47: a purchase to a number shows in that number's transactions. */
	@Test
	public void cekTransaksiListsPurchasesOfNumber() throws Exception {
		State.Transaction sale = buy("AG0001", "081234500002", "2222", "S10", "081299990001");
		FormLogTransaksiTabCekTransaksiActivity cek = tab(openLog(), "Cek Transaksi",
				FormLogTransaksiTabCekTransaksiActivity.class);
		type(cek, R.id.ed_log_transaksi_no_hp, "081299990001");
		type(cek, R.id.ed_log_transaksi_jumlah_data_ditampilkan, "5");
		click(cek, R.id.bt_log_transaksi_cek_transaksi);
		View row = awaitRow(cek, R.id.list_log_transaksi_cek_transaksi);
		assertEquals("S10", text(row, R.id.tv_list_cek_transaksi_id_produk));
		assertEquals(sale.notaJual, text(row, R.id.tv_list_cek_transaksi_trx_id));
		assertEquals(sale.notaBeli, text(row, R.id.tv_list_cek_transaksi_sn));
		assertEquals("AG0001", text(row, R.id.tv_list_cek_transaksi_cust_id));
		assertEquals("081299990001", text(row, R.id.tv_list_cek_transaksi_hp_transaksi));
	}

	/** J47: a number without transactions empties the list and says so. */
	@Test
	public void cekTransaksiOfUnusedNumberSaysNone() {
		FormLogTransaksiTabCekTransaksiActivity cek = tab(openLog(), "Cek Transaksi",
				FormLogTransaksiTabCekTransaksiActivity.class);
		type(cek, R.id.ed_log_transaksi_no_hp, "081299990009");
		click(cek, R.id.bt_log_transaksi_cek_transaksi);
		assertEquals("Belum Ada Transaksi|Belum ada transaksi ke nomor 081299990009.", awaitInfo());
		assertEquals(0, ((ListView) cek.findViewById(R.id.list_log_transaksi_cek_transaksi)).getAdapter().getCount());
	}

	/** J48: the SMS log of a partner, a status and today's date shows the reply sent for a purchase. */
	@Test
	public void logSmsShowsRepliesOfPartner() throws Exception {
		State.Transaction sale = buy("AG0001", "081234500002", "2222", "S10", "081299990001");
		FormLogTransaksiTabLogSMSActivity sms = tab(openLog(), "Log SMS", FormLogTransaksiTabLogSMSActivity.class);
		assertEquals(today(), text(sms.getWindow().getDecorView(), R.id.ed_log_transaksi_tanggal_transaksi));
		pick(sms, R.id.sp_log_transaksi_id_mitra, "AG0001 - ");
		pick(sms, R.id.sp_log_transaksi_status_transaksi, "Sukses");
		click(sms, R.id.bt_log_transaksi_log_sms);
		View row = awaitRow(sms, R.id.list_log_transaksi_log_sms);
		assertEquals("081299990001 - S10", text(row, R.id.tv_list_log_sms_id_produk_no_hp));
		assertEquals(sale.sms, text(row, R.id.tv_list_log_sms_isi_sms));
		assertEquals(sale.notaBeli, text(row, R.id.tv_list_log_sms_sn));
		assertEquals("AG0001", text(row, R.id.tv_list_log_sms_cust_id));
		assertEquals("081234500002", text(row, R.id.tv_list_log_sms_hp_transaksi));
	}

	/** J48: without a status chosen nothing is sent and the screen asks for every input. */
	@Test
	public void logSmsWithoutStatusAsksForAllInputs() {
		FormLogTransaksiTabLogSMSActivity sms = tab(openLog(), "Log SMS", FormLogTransaksiTabLogSMSActivity.class);
		pick(sms, R.id.sp_log_transaksi_id_mitra, "DL0001 - ");
		click(sms, R.id.bt_log_transaksi_log_sms);
		assertEquals("Inputan Tidak Lengkap|Seluruh inputan harus diisi semua.", awaitInfo());
	}

	/** J49: touching a date opens the calendar at that date; Set writes the tapped day back. */
	@Test
	public void datePickerWritesTappedDay() {
		FormLogTransaksiTabLogSMSActivity sms = tab(openLog(), "Log SMS", FormLogTransaksiTabLogSMSActivity.class);
		touch(sms.findViewById(R.id.ed_log_transaksi_tanggal_transaksi));
		View picker = dialog().getWindow().getDecorView();
		assertEquals("Tanggal Transaksi", text(picker, R.id.tv_title_tanggal_transaksi));
		CalendarView cal = picker.findViewById(R.id.calendarView);
		SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
		assertEquals(today(), day.format(new Date(cal.getDate())));
		tapDayOfNextMonth(cal);
		String picked = day.format(new Date(cal.getDate()));
		assertNotEquals(today(), picked);
		picker.findViewById(R.id.dialog_set_tanggal).performClick();
		assertFalse(dialog().isShowing());
		assertEquals(picked, text(sms.getWindow().getDecorView(), R.id.ed_log_transaksi_tanggal_transaksi));
	}

	/** J13, J14 on the log screen. */
	@Test
	public void slideMenuShowsBalance() {
		checkSlideMenuShowsBalance(openLog());
	}

	/** J15 on the log screen. */
	@Test
	public void invalidDeviceSignsOut() throws Exception {
		checkInvalidDeviceSignsOut(openLog(), R.id.ll_menu_bantuan);
	}

	/** J17 on the log screen. */
	@Test
	public void logoutOpensLogin() {
		checkLogout(openLog(), R.id.bt_bottom_logout);
	}

	/** J16, J18 on the log screen. */
	@Test
	public void menuNavigates() {
		FormLogTransaksiActivity log = openLog();
		checkLogTransaksi(log);
		checkNavigation(log);
	}

	/** Signs the dealer in and opens the log from the main menu (J16): the status list, then the screen. */
	private FormLogTransaksiActivity openLog() {
		MenuUtamaActivity menu = login(DEALER, DEALER_HP, DEALER_PIN);
		click(menu, R.id.bt_menu_utama_log_transaksi);
		return awaitNext(menu, FormLogTransaksiActivity.class);
	}
}
