package com.mellato.mdpulsa.retrofit_model;

/**
 * Reply type of a request that the app never sends; no field of it is read.
 */
public class ModelDataSettingHargaPerProvider {
}
