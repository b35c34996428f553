package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One bookkeeping entry: an expense fills zhichu, an income fills income.
 */
public class ZhiChuModel extends LitePalSupport {
    public String title;
    public double zhichu;
    public double income;
    public String mYear;
    public String mMonth;
    public String mDay;
    public int duration;
    public String time;
}
