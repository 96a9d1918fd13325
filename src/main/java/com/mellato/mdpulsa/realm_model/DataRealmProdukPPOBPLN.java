/*
 * Realm entity for a single product of this PPOB category, storing ten String columns under the
 * key K_PRODUK. Callers populate it through the ten-argument constructor or through the setters
 * and read it back through the getters. Every accessor maps one-to-one onto a field, with no
 * parsing or checks.
 */
package com.mellato.mdpulsa.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DataRealmProdukPPOBPLN extends RealmObject {

    /**
     * Primary key, unique per stored row: an object with a K_PRODUK that is already stored is
     * either rejected or replaces the old row, depending on the Realm method used.
     */
    @PrimaryKey
    private String K_PRODUK;

    private String K_JENIS_PRODUK;

    private String K_PROVIDER;

    private String NAMA;

    private String NOMINAL;

    private String HARGA_JUAL;

    /**
     * Kept as text, so adding it to HARGA_JUAL requires parsing first; "2500" + "50000" in Java
     * gives "250050000", not a sum.
     */
    private String BIAYA_TRX;

    private String KODE_ORDER;

    private String IS_BLOKIR;

    private String K_SUPPLIER;

    /**
     * Realm needs this public no-argument constructor to create instances when it loads rows.
     */
    public DataRealmProdukPPOBPLN() {
    }

    /**
     * Argument order follows the field order. The result is unmanaged until a Realm copy stores
     * it.
     */
    public DataRealmProdukPPOBPLN(String k_PRODUK, String k_JENIS_PRODUK, String k_PROVIDER, String NAMA, String NOMINAL, String HARGA_JUAL, String BIAYA_TRX, String KODE_ORDER, String IS_BLOKIR, String k_SUPPLIER) {
        K_PRODUK = k_PRODUK;
        K_JENIS_PRODUK = k_JENIS_PRODUK;
        K_PROVIDER = k_PROVIDER;
        this.NAMA = NAMA;
        this.NOMINAL = NOMINAL;
        this.HARGA_JUAL = HARGA_JUAL;
        this.BIAYA_TRX = BIAYA_TRX;
        this.KODE_ORDER = KODE_ORDER;
        this.IS_BLOKIR = IS_BLOKIR;
        K_SUPPLIER = k_SUPPLIER;
    }

    public String getK_PRODUK() {
        return K_PRODUK;
    }

    public void setK_PRODUK(String k_PRODUK) {
        K_PRODUK = k_PRODUK;
    }

    public String getK_JENIS_PRODUK() {
        return K_JENIS_PRODUK;
    }

    public void setK_JENIS_PRODUK(String k_JENIS_PRODUK) {
        K_JENIS_PRODUK = k_JENIS_PRODUK;
    }

    public String getK_PROVIDER() {
        return K_PROVIDER;
    }

    public void setK_PROVIDER(String k_PROVIDER) {
        K_PROVIDER = k_PROVIDER;
    }

    public String getNAMA() {
        return NAMA;
    }

    public void setNAMA(String NAMA) {
        this.NAMA = NAMA;
    }

    public String getNOMINAL() {
        return NOMINAL;
    }

    public void setNOMINAL(String NOMINAL) {
        this.NOMINAL = NOMINAL;
    }

    public String getHARGA_JUAL() {
        return HARGA_JUAL;
    }

    public void setHARGA_JUAL(String HARGA_JUAL) {
        this.HARGA_JUAL = HARGA_JUAL;
    }

    public String getBIAYA_TRX() {
        return BIAYA_TRX;
    }

    public void setBIAYA_TRX(String BIAYA_TRX) {
        this.BIAYA_TRX = BIAYA_TRX;
    }

    public String getKODE_ORDER() {
        return KODE_ORDER;
    }

    public void setKODE_ORDER(String KODE_ORDER) {
        this.KODE_ORDER = KODE_ORDER;
    }

    public String getIS_BLOKIR() {
        return IS_BLOKIR;
    }

    public void setIS_BLOKIR(String IS_BLOKIR) {
        this.IS_BLOKIR = IS_BLOKIR;
    }

    public String getK_SUPPLIER() {
        return K_SUPPLIER;
    }

    public void setK_SUPPLIER(String k_SUPPLIER) {
        K_SUPPLIER = k_SUPPLIER;
    }
}
