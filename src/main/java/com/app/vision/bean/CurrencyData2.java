/*
 * Plain holder of two ids and a list of CurrencyData entries.
 */
package com.app.vision.bean;

import java.util.List;

public class CurrencyData2 {

    public String electronic_id;
    public String archives_id;
    public List<CurrencyData> new_audios;

}
