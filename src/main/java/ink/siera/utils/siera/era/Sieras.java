/*
 * Enumerates calendar eras, each with a display name, an epoch and a SieraInitializer of unit
 * lengths. of(time) takes whole seconds since the epoch and dispatches on the era. GAN_ZHI and
 * XING_XIU yield cyclic indices mod 60 or 28, with shifted month and hour starts. The rest split
 * the seconds by mixed radix and return null before the epoch. The no-argument of uses the current
 * time in the system default zone.
 */
package ink.siera.utils.siera.era;

import ink.siera.utils.siera.metaphysics.PeriodicSequence;

import java.time.Duration;
import java.time.LocalDateTime;

public enum Sieras {

  /* support */
  GAN_ZHI("干支", LocalDateTime.of(1984, 1, 30, 23, 0, 0), SieraInitializer.GAN_ZHI),
  XING_XIU("星宿", LocalDateTime.of(1984, 2, 1, 23, 0, 0), SieraInitializer.XING_XIU),
  TIAN_QI("天启", LocalDateTime.of(2016, 2, 17, 3, 0, 0), SieraInitializer.LEGACY),
  JIAN_JI("建极", LocalDateTime.of(2017, 6, 6, 3, 0, 0), SieraInitializer.LEGACY),

  /* custom */
  ZHAO_YANG("昭阳", LocalDateTime.of(2022, 11, 9, 23, 0, 0));

  private final String name;
  private final transient LocalDateTime time;
  private final SieraInitializer initializer;

  Sieras(String name, LocalDateTime time, SieraInitializer initializer) {
    this.name = name;
    this.time = time;
    this.initializer = initializer;
  }

  /**
   * Eras made with this constructor use SieraInitializer.DEFAULT.
   */
  Sieras(String name, LocalDateTime time) {
    this.name = name;
    this.time = time;
    this.initializer = SieraInitializer.DEFAULT;
  }

  public String getName() {
    return name;
  }

  public LocalDateTime getTime() {
    return time;
  }

  /**
   * to era time
   *
   * @param time the category time
   * @return the time represented with era calendar
   */
  public Siera of(LocalDateTime time) {
    switch (this) {
      case GAN_ZHI:
        return this.ofGanZhi(time);
      case XING_XIU:
        return this.ofXingXiu(time);
      default:
        return this.ofDefault(time);
    }
  }

  public Siera of() {
    return this.of(LocalDateTime.now());
  }

  private Siera ofDefault(LocalDateTime time) {
    long seconds = Duration.between(this.time, time).getSeconds();
    if (seconds < 0) {
      return null;
    }
    // Example for ZHAO_YANG, 9 days 5 h 25 min after the epoch (797100 s): y 1, m 2, d 2, h 8,
    // giving year 2, month 3, day 3, hour 9. Taking seconds mod M for d, instead of the year
    // remainder, gives the same value only because each unit divides the next.
    int y = (int) (seconds / this.initializer.getY().getSeconds());
    int m = (int) (seconds % this.initializer.getY().getSeconds() / this.initializer.getM().getSeconds());
    int d = (int) (seconds % this.initializer.getM().getSeconds() / this.initializer.getD().getSeconds());
    int h = (int) (seconds % this.initializer.getD().getSeconds() / this.initializer.getH().getSeconds());
    return new Siera(this, time, y + 1, m + 1, d + 1, h + 1);
  }

  private Siera ofGanZhi(LocalDateTime time) {
    long seconds = Duration.between(this.time, time).getSeconds(), monthSeconds = seconds - Duration.ofDays(4).getSeconds(), hourSeconds = seconds - Duration.ofDays(2).getSeconds();
    // Java's / truncates toward zero and % keeps the sign, so times before an offset start give
    // values from -59 to 0, and the +1 steps below are skipped.
    int y = (int) (seconds / this.initializer.getY().getSeconds() % PeriodicSequence.GAN_ZHI_QTY),
      m = (int) (monthSeconds / this.initializer.getM().getSeconds() % PeriodicSequence.GAN_ZHI_QTY),
      d = (int) (seconds / this.initializer.getD().getSeconds() % PeriodicSequence.GAN_ZHI_QTY),
      h = (int) (hourSeconds / this.initializer.getH().getSeconds() % PeriodicSequence.GAN_ZHI_QTY);
    // 1 is added only after the epoch, because GAN_ZHI index 0 holds the end of the cycle. One
    // hour after the epoch gives year 1 and day 1, while hourSeconds is still negative, so h is -23
    // and formats as GAN_ZHI.of(37).
    if (seconds > 0) {
      y += 1;
      d += 1;
    }
    if (monthSeconds > 0) {
      m += 1;
    }
    if (hourSeconds > 0) {
      h += 1;
    }
    // Example, one day after the epoch: y is 1, d is 2, month is 0 plus 2 = 2, and h stays -12,
    // which formats as GAN_ZHI.of(48).
    return new Siera(this, time, y, m + 2, d, h);
  }

  private Siera ofXingXiu(LocalDateTime time) {
    // Months start 3 days after the epoch and days cycle over 28; hours use unshifted seconds.
    long seconds = Duration.between(this.time, time).getSeconds(), monthSeconds = seconds - Duration.ofDays(3).getSeconds();
    int y = (int) (seconds / this.initializer.getY().getSeconds() % PeriodicSequence.GAN_ZHI_QTY),
      m = (int) (monthSeconds / this.initializer.getM().getSeconds() % PeriodicSequence.GAN_ZHI_QTY),
      d = (int) (seconds / this.initializer.getD().getSeconds() % PeriodicSequence.XING_XIU_QTY),
      h = (int) (seconds / this.initializer.getH().getSeconds() % PeriodicSequence.GAN_ZHI_QTY);
    if (seconds > 0) {
      y += 1;
      d += 1;
      h += 1;
    }
    if (monthSeconds > 0) {
      m += 1;
    }
    return new Siera(this, time, y, m + 2, d, h);
  }
}
