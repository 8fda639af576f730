/*
 * Immutable result of Sieras.of, holding the era, the source time and four counters. toString
 * chooses a layout by era. TIAN_QI, JIAN_JI and ZHAO_YANG print the era name and the year in digit
 * characters, then recompute the same time in GAN_ZHI or XING_XIU for the day and hour labels.
 * Other eras print all four counters through the 60-entry GAN_ZHI cycle.
 */
package ink.siera.utils.siera.era;

import ink.siera.utils.siera.metaphysics.PeriodicSequence;

import java.time.LocalDateTime;
import java.util.Objects;
import java.util.function.Function;

public class Siera {

  private final Sieras era;
  private final LocalDateTime time;
  private final int year;
  private final int month;
  private final int day;
  private final int hour;

  protected Siera(Sieras era, LocalDateTime time, int year, int month, int day, int hour) {
    this.era = era;
    this.time = time;
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
  }

  public Sieras getEra() {
    return era;
  }

  public LocalDateTime getTime() {
    return time;
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }

  public int getDay() {
    return day;
  }

  public int getHour() {
    return hour;
  }

  /**
   * format
   *
   * @param formatter call with this siera, return formated
   * @return formated
   */
  public String format(Function<Siera, String> formatter) {
    return formatter.apply(this);
  }

  @Override
  public String toString() {
    switch (era) {
      case TIAN_QI:
      case JIAN_JI: {
        Siera ganZhi = Sieras.GAN_ZHI.of(time);
        // Year 12 prints as "一二", since SHU_ZI.valueOf works in base 10.
        return String.format(
          "%s%s年建%s%s",
          era.getName(),
          PeriodicSequence.SHU_ZI.valueOf(year),
          PeriodicSequence.GAN_ZHI.of(ganZhi.day),
          PeriodicSequence.GAN_ZHI.of(ganZhi.hour)
        );
      }
      case ZHAO_YANG: {
        // The weekday label is QI_YAO at the XING_XIU day counter mod 7.
        Siera xingXiu = Sieras.XING_XIU.of(time);
        return String.format(
          "%s%s年建%s%s",
          era.getName(),
          PeriodicSequence.SHU_ZI.valueOf(year),
          PeriodicSequence.QI_YAO.of(xingXiu.day),
          PeriodicSequence.GAN_ZHI.of(xingXiu.hour)
        );
      }
      default:
        break;
    }
    // Counters wrap mod 60 inside PeriodicSequence.of, and negative ones wrap from the end.
    return String.format(
      "%s年 %s月 %s日 %s时",
      PeriodicSequence.GAN_ZHI.of(year),
      PeriodicSequence.GAN_ZHI.of(month),
      PeriodicSequence.GAN_ZHI.of(day),
      PeriodicSequence.GAN_ZHI.of(hour)
    );
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Siera siera = (Siera) o;
    // time is left out, so two instants in the same counter slot are equal; hashCode uses the same
    // fields.
    return year == siera.year &&
               month == siera.month &&
               day == siera.day &&
               hour == siera.hour &&
               era == siera.era;
  }

  @Override
  public int hashCode() {
    return Objects.hash(era, year, month, day, hour);
  }
}
