package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One travel plan; it travels to the edit screen in an Intent, and id is its row.
 */
public class LxModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String time;
    public String didian;
    public String type;
    public String zj;
    public String fz;
    public String yw;
    public String dzsb;
    public String shyp;
    public String zsxg;
    public String qt;
    public String img;
}
