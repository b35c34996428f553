package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One diary entry with its photo.
 */
public class BjModel extends LitePalSupport {
    public String title;
    public String content;
    public String time;
    public String img;
}
