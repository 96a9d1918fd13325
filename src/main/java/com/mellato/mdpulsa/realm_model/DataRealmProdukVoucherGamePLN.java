/*
 * Defines a Realm-persisted product record keyed by KODE_PRODUK, holding a name, an integer price
 * with its preformatted string, two integer periods, two classification strings and two provider
 * strings. The no-argument constructor serves Realm, the ten-argument constructor fills every
 * field in declaration order, and the accessors read and write single fields without checks.
 */
package com.mellato.mdpulsa.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DataRealmProdukVoucherGamePLN extends RealmObject {
    /**
     * Realm enforces uniqueness on KODE_PRODUK, so it identifies one stored product, and a lookup
     * by this key returns at most one object.
     */
    @PrimaryKey
    private String KODE_PRODUK;
    private String NAMA_PRODUK;
    /**
     * HARGA_JUAL holds the raw int price and HARGA_JUAL_FORMATED holds its display text; since
     * each setter changes only its own field, updating the price leaves the string as it was.
     */
    private int HARGA_JUAL;
    private int MASA_AKTIF;
    private int MASA_TENGGANG;
    private String JENIS;
    private String TIPE;
    private String HARGA_JUAL_FORMATED;
    /**
     * PROVIDER and PROVIDER_2 are independent strings, and this class enforces no link between
     * them.
     */
    private String PROVIDER;
    private String PROVIDER_2;

    public DataRealmProdukVoucherGamePLN() {
    }

    /**
     * Arguments are stored exactly as given, so null strings are kept and the int fields may hold
     * any value, negatives included.
     */
    public DataRealmProdukVoucherGamePLN(String KODE_PRODUK, String NAMA_PRODUK, int HARGA_JUAL, int MASA_AKTIF, int MASA_TENGGANG, String JENIS, String TIPE, String HARGA_JUAL_FORMATED, String PROVIDER, String PROVIDER_2) {
        this.KODE_PRODUK = KODE_PRODUK;
        this.NAMA_PRODUK = NAMA_PRODUK;
        this.HARGA_JUAL = HARGA_JUAL;
        this.MASA_AKTIF = MASA_AKTIF;
        this.MASA_TENGGANG = MASA_TENGGANG;
        this.JENIS = JENIS;
        this.TIPE = TIPE;
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
        this.PROVIDER = PROVIDER;
        this.PROVIDER_2 = PROVIDER_2;
    }

    public String getKODE_PRODUK() {
        return KODE_PRODUK;
    }

    public void setKODE_PRODUK(String KODE_PRODUK) {
        this.KODE_PRODUK = KODE_PRODUK;
    }

    public String getNAMA_PRODUK() {
        return NAMA_PRODUK;
    }

    public void setNAMA_PRODUK(String NAMA_PRODUK) {
        this.NAMA_PRODUK = NAMA_PRODUK;
    }

    public int getHARGA_JUAL() {
        return HARGA_JUAL;
    }

    public void setHARGA_JUAL(int HARGA_JUAL) {
        this.HARGA_JUAL = HARGA_JUAL;
    }

    public int getMASA_AKTIF() {
        return MASA_AKTIF;
    }

    public void setMASA_AKTIF(int MASA_AKTIF) {
        this.MASA_AKTIF = MASA_AKTIF;
    }

    public int getMASA_TENGGANG() {
        return MASA_TENGGANG;
    }

    public void setMASA_TENGGANG(int MASA_TENGGANG) {
        this.MASA_TENGGANG = MASA_TENGGANG;
    }

    public String getJENIS() {
        return JENIS;
    }

    public void setJENIS(String JENIS) {
        this.JENIS = JENIS;
    }

    public String getTIPE() {
        return TIPE;
    }

    public void setTIPE(String TIPE) {
        this.TIPE = TIPE;
    }

    public String getHARGA_JUAL_FORMATED() {
        return HARGA_JUAL_FORMATED;
    }

    public void setHARGA_JUAL_FORMATED(String HARGA_JUAL_FORMATED) {
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
    }

    public String getPROVIDER() {
        return PROVIDER;
    }

    public void setPROVIDER(String PROVIDER) {
        this.PROVIDER = PROVIDER;
    }

    public String getPROVIDER_2() {
        return PROVIDER_2;
    }

    public void setPROVIDER_2(String PROVIDER_2) {
        this.PROVIDER_2 = PROVIDER_2;
    }
}
