/*
 * Defines a Realm-persisted product record with a string key, a name, two integer amounts each
 * paired with a preformatted string, and two more string fields. Realm creates instances through
 * the no-argument constructor, while app code can fill all eight fields at once through the full
 * constructor; the getters and setters read and write single fields without checks.
 */
package com.mellato.mdpulsa.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DataRealmProdukPulsaElektrik extends RealmObject {

    /**
     * Realm keeps K_PRODUK unique among stored objects of this class, so saving a second object
     * with an existing value either replaces the stored one or fails, depending on which Realm
     * insert call is used.
     */
    @PrimaryKey
    private String K_PRODUK;

    private String NAMA;
    private int DENOMINASI;
    /**
     * Each int amount and its _FORMATED string are separate fields, and a setter changes only its
     * own field, so callers must keep each pair consistent themselves.
     */
    private String DENOMINASI_FORMATED;
    private int HARGA_JUAL;
    private String HARGA_JUAL_FORMATED;
    private String K_KARTU;
    private String NAMA_PROVIDER;

    /**
     * Realm needs this public no-argument constructor to create managed instances when reading
     * results.
     */
    public DataRealmProdukPulsaElektrik() {}

    public DataRealmProdukPulsaElektrik(String k_PRODUK, String NAMA, int DENOMINASI, String DENOMINASI_FORMATED, int HARGA_JUAL, String HARGA_JUAL_FORMATED, String k_KARTU, String NAMA_PROVIDER) {
        K_PRODUK = k_PRODUK;
        this.NAMA = NAMA;
        this.DENOMINASI = DENOMINASI;
        this.DENOMINASI_FORMATED = DENOMINASI_FORMATED;
        this.HARGA_JUAL = HARGA_JUAL;
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
        K_KARTU = k_KARTU;
        this.NAMA_PROVIDER = NAMA_PROVIDER;
    }

    public String getK_PRODUK() {
        return K_PRODUK;
    }

    public void setK_PRODUK(String k_PRODUK) {
        K_PRODUK = k_PRODUK;
    }

    public String getNAMA() {
        return NAMA;
    }

    public void setNAMA(String NAMA) {
        this.NAMA = NAMA;
    }

    public int getDENOMINASI() {
        return DENOMINASI;
    }

    public void setDENOMINASI(int DENOMINASI) {
        this.DENOMINASI = DENOMINASI;
    }

    public String getDENOMINASI_FORMATED() {
        return DENOMINASI_FORMATED;
    }

    public void setDENOMINASI_FORMATED(String DENOMINASI_FORMATED) {
        this.DENOMINASI_FORMATED = DENOMINASI_FORMATED;
    }

    public int getHARGA_JUAL() {
        return HARGA_JUAL;
    }

    public void setHARGA_JUAL(int HARGA_JUAL) {
        this.HARGA_JUAL = HARGA_JUAL;
    }

    public String getHARGA_JUAL_FORMATED() {
        return HARGA_JUAL_FORMATED;
    }

    public void setHARGA_JUAL_FORMATED(String HARGA_JUAL_FORMATED) {
        this.HARGA_JUAL_FORMATED = HARGA_JUAL_FORMATED;
    }

    public String getK_KARTU() {
        return K_KARTU;
    }

    public void setK_KARTU(String k_KARTU) {
        K_KARTU = k_KARTU;
    }

    public String getNAMA_PROVIDER() {
        return NAMA_PROVIDER;
    }

    public void setNAMA_PROVIDER(String NAMA_PROVIDER) {
        this.NAMA_PROVIDER = NAMA_PROVIDER;
    }
}
