/*
 * A fixed cyclic list of labels read by any integer. of wraps by the list size, with negative
 * numbers counting from the end, and valueOf writes a number positionally with the entries as
 * digits. GAN_ZHI and XING_GUAN start empty, and the static block fills them by joining same-index
 * entries of earlier constants. This works because those fields are initialized first, in textual
 * order.
 */
package ink.siera.utils.siera.metaphysics;

import ink.siera.utils.lang.annotation.Comment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PeriodicSequence {

  /**
   * 60 is the least common multiple of 10 stems and 12 branches, so each pairing appears once per
   * cycle.
   */
  public static final int GAN_ZHI_QTY = 60;
  public static final int XING_XIU_QTY = 28;

  /* support */
  @Comment("数字")
  public static final PeriodicSequence SHU_ZI = new PeriodicSequence(Arrays.asList("〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"));
  @Comment("大写数字")
  public static final PeriodicSequence SHU_ZI_DA_XIE = new PeriodicSequence(Arrays.asList("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"));
  @Comment("天干")
  public static final PeriodicSequence TIAN_GAN = new PeriodicSequence(Arrays.asList("癸", "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬"));
  @Comment("地支")
  public static final PeriodicSequence DI_ZHI = new PeriodicSequence(Arrays.asList("亥", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌"));
  @Comment("七曜")
  public static final PeriodicSequence QI_YAO = new PeriodicSequence(Arrays.asList("水", "木", "金", "土", "日", "月", "火"));
  @Comment("二十八星宿")
  public static final PeriodicSequence XING_XIU = new PeriodicSequence(Arrays.asList(
    "轸", "角", "亢", "氐", "房", "心", "尾", "箕",
    "斗", "牛", "女", "虚", "危", "室", "壁", "奎",
    "娄", "胃", "昴", "毕", "觜", "参", "井", "鬼",
    "柳", "星", "张", "翼"
  ));
  @Comment("二十八星兽")
  public static final PeriodicSequence XING_SHOU = new PeriodicSequence(Arrays.asList(
    "蚓", "蛟", "龙", "貉", "兔", "狐", "虎", "豹",
    "獬", "牛", "蝠", "鼠", "燕", "猪", "貐", "狼",
    "狗", "雉", "鸡", "乌", "猴", "猿", "犴", "羊",
    "獐", "马", "鹿", "蛇"
  ));
  @Comment("八卦")
  public static final PeriodicSequence BA_GUA = new PeriodicSequence(Arrays.asList("坤","乾","兑","离","震","巽","坎","艮"));
  @Comment("二十八星官")
  public static final PeriodicSequence XING_GUAN = new PeriodicSequence(new ArrayList<>());

  /* custom */
  @Comment
  public static final PeriodicSequence GAN_ZHI = new PeriodicSequence(new ArrayList<>());

  static {
    /* index 0 holds the last pair of the cycle, so numbering starts at 1 */
    for (int i = 0; i < GAN_ZHI_QTY; i++) {
      // i = 0 gives "癸亥", i = 1 gives "甲子" and i = 10 gives "癸酉".
      GAN_ZHI.sequence.add(TIAN_GAN.of(i) + DI_ZHI.of(i));
    }
    for (int i = 0; i < XING_XIU_QTY; i++) {
      XING_GUAN.sequence.add(XING_XIU.of(i) + QI_YAO.of(i) + XING_SHOU.of(i));
    }
  }

  private final List<String> sequence;

  public PeriodicSequence(List<String> sequence) {
    this.sequence = new ArrayList<>(sequence);
  }

  public List<String> getSequence() {
    // Returns a copy, so callers cannot change the shared constants.
    return new ArrayList<>(this.sequence);
  }

  public String of(long number) {
    if (number < 0L) {
      // Example, size 60 and number -23: -23 % 60 is -23, and adding 60 gives index 37. -60 gives
      // 60, which the recursive call maps to 0. An empty list throws ArithmeticException.
      return this.of(sequence.size() + number % sequence.size());
    }
    return sequence.get((int) (number % sequence.size()));
  }

  public String of(int number) {
    return this.of((long) number);
  }

  /**
   * Recurses on number / base for the higher digits, so SHU_ZI.valueOf(2024) gives "二〇二四". base
   * must be at least 2 for the recursion to shrink number.
   */
  public String valueOf(long number, int base) {
    long next = number / base;
    if (next != 0) {
      return this.valueOf(next, base) + this.valueOf(number % base, base);
    }
    return this.of(number % base);
  }
  public String valueOf(long number) {
    return this.valueOf(number, sequence.size());
  }

  public String valueOf(int number) {
    return this.valueOf(number, sequence.size());
  }
}
