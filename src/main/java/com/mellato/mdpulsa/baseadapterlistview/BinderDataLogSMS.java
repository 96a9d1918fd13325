/*
 * Binds DataLogSMS records to rows of a ListView built from the list_log_transaksi_log_sms layout.
 * getView inflates and styles a row only when no recycled view is offered, keeping the looked-up
 * views in a ViewHolder tagged on the row. It then fills each data view for the position and picks
 * a status icon from STATUS_TRANS. textUIListLogSMS styles through the shared holder field, so
 * getView assigns that field first.
 */
package com.mellato.mdpulsa.baseadapterlistview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.R;
import com.mellato.mdpulsa.dataarray.DataLogSMS;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataLogSMS extends BaseAdapter {

	Activity activity;
	List<DataLogSMS> dataCollection;
	LayoutInflater inflater;
	/**
	 * The four tvLogSMS views are only styled here and never receive text; the tvListLogSMS views
	 * and the icon are refilled for every position.
	 */
	static class ViewHolder {
		TextView tvLogSMSNoLog;
		TextView tvLogSMSSn;
		TextView tvLogSMSCustId;
		TextView tvLogSMSHpTransaksi;
		
		TextView tvListLogSMSNoLog;
		TextView tvListLogSMSIdProdukNoHp;
		TextView tvListLogSMSSn;
		TextView tvListLogSMSIsiSMS;
		TextView tvListLogSMSCustId;
		TextView tvListLogSMSHpTransaksi;
		ImageView ivListLogSMS;
	}
	/**
	 * Holder of the row being bound. textUIListLogSMS reads this field, so it must be set before
	 * that call.
	 */
	ViewHolder holder;
	
	ImageView thumb_image;

	public BinderDataLogSMS() {
		
	}

	/**
	 * Keeps the caller's list itself, so later changes are seen on the next getCount or getView
	 * call. Only this constructor sets the list, activity and inflater that the other methods
	 * dereference.
	 */
	public BinderDataLogSMS(Activity act, List<DataLogSMS> adapter) {
		dataCollection = adapter;
		activity = act;
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return dataCollection.size();
	}

	/**
	 * No item object or id is given: item lookups return null and ids are always 0, so rows are
	 * read by index inside getView.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Styling runs only for a freshly inflated row; a recycled row keeps its earlier styling
		// and gets its holder back from the tag.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_log_transaksi_log_sms, null);

			holder = new ViewHolder();
			holder.tvLogSMSNoLog = (TextView) vi.findViewById(R.id.tv_log_sms_no_log);
			holder.tvLogSMSSn = (TextView) vi.findViewById(R.id.tv_log_sms_sn);
			holder.tvLogSMSCustId = (TextView) vi.findViewById(R.id.tv_log_sms_cust_id);
			holder.tvLogSMSHpTransaksi = (TextView) vi.findViewById(R.id.tv_log_sms_hp_transaksi);
			holder.tvListLogSMSNoLog = (TextView) vi.findViewById(R.id.tv_list_log_sms_no_log);
			holder.tvListLogSMSIdProdukNoHp = (TextView) vi.findViewById(R.id.tv_list_log_sms_id_produk_no_hp);
			holder.tvListLogSMSSn = (TextView) vi.findViewById(R.id.tv_list_log_sms_sn);
			holder.tvListLogSMSIsiSMS = (TextView) vi.findViewById(R.id.tv_list_log_sms_isi_sms);
			holder.tvListLogSMSCustId = (TextView) vi.findViewById(R.id.tv_list_log_sms_cust_id);
			holder.tvListLogSMSHpTransaksi = (TextView) vi.findViewById(R.id.tv_list_log_sms_hp_transaksi);
			holder.ivListLogSMS = (ImageView) vi.findViewById(R.id.iv_list_log_sms);

			// Must come after the holder assignments above, since the method styles through the
			// holder field.
			textUIListLogSMS(GlobalDataStore.screenSizeInc);
			
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		// NO_LOG is turned into text here because a plain setText with an int would be taken as a
		// resource id.
		holder.tvListLogSMSNoLog.setText(Integer.toString(dataCollection.get(position).NO_LOG));
		// Shows "number - product" only when both parts are present. Otherwise the view is
		// cleared, so a recycled row does not keep the previous position's text.
		if (dataCollection.get(position).NO_HP_DIISI != null && dataCollection.get(position).K_PRODUK != null) {
			holder.tvListLogSMSIdProdukNoHp.setText(dataCollection.get(position).NO_HP_DIISI + " - " + dataCollection.get(position).K_PRODUK);
		} else {
			holder.tvListLogSMSIdProdukNoHp.setText("");
		}
		holder.tvListLogSMSSn.setText(dataCollection.get(position).NOTA_BELI);
		holder.tvListLogSMSIsiSMS.setText(dataCollection.get(position).ISI_SMS);
		holder.tvListLogSMSCustId.setText(dataCollection.get(position).MITRA_ID);
		holder.tvListLogSMSHpTransaksi.setText(dataCollection.get(position).MITRA_HP);
		
		// A null or "-" status shows the kosong icon, and other values are matched ignoring case,
		// so "sukses" gets the sukses icon. An unknown value falls back to
		// log_transaksi_bg_item_scroll_1, so every path sets an image.
		if (dataCollection.get(position).STATUS_TRANS == null || dataCollection.get(position).STATUS_TRANS.equals("-")) {
    		holder.ivListLogSMS.setImageResource(R.drawable.log_transaksi_ic_status_kosong);
    	} else {
    		if (dataCollection.get(position).STATUS_TRANS.equalsIgnoreCase("SUKSES")) {
        		holder.ivListLogSMS.setImageResource(R.drawable.log_transaksi_ic_status_sukses);
        	} else if (dataCollection.get(position).STATUS_TRANS.equalsIgnoreCase("GAGAL")) {
        		holder.ivListLogSMS.setImageResource(R.drawable.log_transaksi_ic_status_gagal);
        	} else if (dataCollection.get(position).STATUS_TRANS.equalsIgnoreCase("BATAL")) {
        		holder.ivListLogSMS.setImageResource(R.drawable.log_transaksi_ic_status_batal);
        	} else if (dataCollection.get(position).STATUS_TRANS.equalsIgnoreCase("PROSES")) {
        		holder.ivListLogSMS.setImageResource(R.drawable.log_transaksi_ic_status_proses);
        	} else {
        		holder.ivListLogSMS.setImageResource(R.drawable.log_transaksi_bg_item_scroll_1);
        	}
    	}
		
		return vi;
	}

	/**
	 * Method untuk format Rupiah
	 */
	public String formatRupiah(String nilaiUang) {
		// Non-numeric text throws NumberFormatException and null throws NullPointerException.
		Double harga = Double.parseDouble(nilaiUang);
		// Uses the default locale's currency pattern with an empty currency sign, ',' for decimals
		// and '.' for grouping. With a two-decimal pattern, 2500.5 becomes "Rp. 2.500,50".
		DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setCurrencySymbol("");
		dfs.setMonetaryDecimalSeparator(',');
		dfs.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(dfs);
		return "Rp. " + df.format(harga);
	}

	/**
	 * A size of at most 4.0 inches gives text size 12, above 4.0 up to 5.5 the Small appearance,
	 * and above 5.5 the Medium one. NaN matches no branch and null throws on unboxing.
	 * tvListLogSMSIsiSMS is the only list data view left without bold.
	 */
	public void textUIListLogSMS(Double sizeScreenInch) {
		if (sizeScreenInch <= 4.0) { // Screen Kecil
			holder.tvLogSMSNoLog.setTextSize(12);
			holder.tvLogSMSSn.setTextSize(12);
			holder.tvLogSMSCustId.setTextSize(12);
			holder.tvLogSMSHpTransaksi.setTextSize(12);
			holder.tvListLogSMSNoLog.setTextSize(12);
			holder.tvListLogSMSNoLog.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSIdProdukNoHp.setTextSize(12);
			holder.tvListLogSMSIdProdukNoHp.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSSn.setTextSize(12);
			holder.tvListLogSMSSn.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSIsiSMS.setTextSize(12);
			holder.tvListLogSMSCustId.setTextSize(12);
			holder.tvListLogSMSCustId.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSHpTransaksi.setTextSize(12);
			holder.tvListLogSMSHpTransaksi.setTypeface(null, Typeface.BOLD);
		} else if (sizeScreenInch <= 5.5) { // Screen Sedang
			// Bold is applied after setTextAppearance so that the appearance's own style does not
			// replace it.
			holder.tvLogSMSNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvLogSMSSn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvLogSMSCustId.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvLogSMSHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSNoLog.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSIdProdukNoHp.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSIdProdukNoHp.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSSn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSSn.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSIsiSMS.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSCustId.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSCustId.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLogSMSHpTransaksi.setTypeface(null, Typeface.BOLD);
		} else if (sizeScreenInch > 5.5) { // Screen Besar
			holder.tvLogSMSNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvLogSMSSn.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvLogSMSCustId.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvLogSMSHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSNoLog.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSIdProdukNoHp.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSIdProdukNoHp.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSSn.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSSn.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSIsiSMS.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSCustId.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSCustId.setTypeface(null, Typeface.BOLD);
			holder.tvListLogSMSHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLogSMSHpTransaksi.setTypeface(null, Typeface.BOLD);
		}
	}
}
