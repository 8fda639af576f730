/*
 * Holds the four unit lengths (year, month, day and hour) that Sieras divides elapsed seconds by,
 * with a preset for each kind of era.
 */
package ink.siera.utils.siera.era;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

class SieraInitializer {

  /**
   * Each unit divides the next one exactly, giving 7 months a year, 12 days a month and 12 hours a
   * day.
   */
  public static final SieraInitializer DEFAULT = new SieraInitializer(
    Duration.of(7, ChronoUnit.DAYS),
    Duration.of(1, ChronoUnit.DAYS),
    Duration.of(2, ChronoUnit.HOURS),
    Duration.of(10, ChronoUnit.MINUTES)
  );

  /**
   * Gives 12 months of 2 hours, 30 days of 4 minutes and 12 hours of 20 seconds.
   */
  public static final SieraInitializer LEGACY = new SieraInitializer(
    Duration.of(1, ChronoUnit.DAYS),
    Duration.of(2, ChronoUnit.HOURS),
    Duration.of(4, ChronoUnit.MINUTES),
    Duration.of(20, ChronoUnit.SECONDS)
  );

  /* year of 365.25 days, month of one twelfth of that */
  public static final SieraInitializer GAN_ZHI = new SieraInitializer(
    Duration.of(8766, ChronoUnit.HOURS),
    Duration.of(43830, ChronoUnit.MINUTES),
    Duration.of(1, ChronoUnit.DAYS),
    Duration.of(2, ChronoUnit.HOURS)
  );

  /**
   * Same as GAN_ZHI but with 28-day months.
   */
  public static final SieraInitializer XING_XIU = new SieraInitializer(
    Duration.of(8766, ChronoUnit.HOURS),
    Duration.of(28, ChronoUnit.DAYS),
    Duration.of(1, ChronoUnit.DAYS),
    Duration.of(2, ChronoUnit.HOURS)
  );

  /**
   * Only whole seconds are read, so each must be at least one second or the divisions in Sieras
   * throw.
   */
  private final Duration y;
  private final Duration m;
  private final Duration d;
  private final Duration h;

  public SieraInitializer(Duration y, Duration m, Duration d, Duration h) {
    this.y = y;
    this.m = m;
    this.d = d;
    this.h = h;
  }

  public Duration getY() {
    return y;
  }

  public Duration getM() {
    return m;
  }

  public Duration getD() {
    return d;
  }

  public Duration getH() {
    return h;
  }
}
