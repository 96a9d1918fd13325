/*
 * Supplies a ListView with one row per DataProdukPPOBAngsuranMultifinance entry, showing its NAMA
 * in one TextView. getView inflates a row only when no recycled view is given, keeps the TextView
 * in a ViewHolder set as the view's tag, and sizes its text once from
 * GlobalDataStore.screenSizeInc. The holder field is shared with textUIListCekTransaksi, so
 * getView must assign the new holder before that call.
 */
package com.mellato.mdpulsa.baseadapterlistview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.R;
import com.mellato.mdpulsa.dataarray.DataProdukPPOBAngsuranMultifinance;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataProdukPPOBAngsuranMultifinance extends BaseAdapter{
	Activity activity;
	List<DataProdukPPOBAngsuranMultifinance> dataCollection;
	LayoutInflater inflater;
	ImageView thumb_image;
	ViewHolder holder;
	
	public BinderDataProdukPPOBAngsuranMultifinance() {}
	
	public BinderDataProdukPPOBAngsuranMultifinance(Activity act, List<DataProdukPPOBAngsuranMultifinance> adapter){
		dataCollection = adapter;
		activity = act;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return dataCollection.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Recycled rows keep the text style set when they were first inflated; only the NAMA text is
	 * rewritten for the new position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Styling happens only here, at inflation, so a reused view skips it and keeps the style
		// it already has.
		if (convertView == null){
			vi = inflater.inflate(R.layout.list_produk_ppob_angsuran_multifinance, null);
			holder = new ViewHolder();
			holder.tvListLaporanDealerCekRewardNama			=	(TextView) vi.findViewById(R.id.tv_list_laporan_dealer_cek_reward_nama);
			textUIListCekTransaksi(GlobalDataStore.screenSizeInc);
			vi.setTag(holder);
		}else{
			holder = (ViewHolder) vi.getTag();
		}
		holder.tvListLaporanDealerCekRewardNama.setText(dataCollection.get(position).NAMA);
		return vi;
	}
	
	/**
	 * Non-numeric input throws NumberFormatException; the default locale's currency pattern sets
	 * the fraction digits, with its symbol blanked and comma and dot forced as separators, so
	 * "1500.5" gives "Rp. 1.500,50" under a US-style pattern with two fraction digits.
	 */
	public String formatRupiah(String nilaiUang){
		Double harga = Double.parseDouble(nilaiUang);
				
		DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
			dfs.setCurrencySymbol("");
			dfs.setMonetaryDecimalSeparator(',');
			dfs.setGroupingSeparator('.');
			df.setDecimalFormatSymbols(dfs);
		return ("Rp. " + df.format(harga));
	}
	
	// Scales the row text to the screen diagonal in inches
	public void textUIListCekTransaksi(Double sizeScreenInch){
		// A NaN size fails every test and keeps the layout's own style; 4.0 gives 12sp, 5.0 the
		// small appearance and 6.0 the medium one.
		if (sizeScreenInch <= 4) {
			holder.tvListLaporanDealerCekRewardNama.setTextSize(12f);
		} else if (sizeScreenInch <= 5.5) {
			holder.tvListLaporanDealerCekRewardNama.setTextAppearance(activity, android.R.style.TextAppearance_Small);
		} else if (sizeScreenInch > 5.5){
			holder.tvListLaporanDealerCekRewardNama.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
		}
	}
	
	static class ViewHolder {
		TextView tvListLaporanDealerCekRewardNama;
	}
}
