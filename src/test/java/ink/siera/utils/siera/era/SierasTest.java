/*
 * Reckons fixed instants with several era schemes and checks each resulting field and its text.
 * The fields are positions in a cycle, and the GAN_ZHI text writes each one through the
 * sixty-entry GAN_ZHI sequence, where position 0 is 癸亥 and 1 is 甲子.
 */
package ink.siera.utils.siera.era;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDateTime;
import org.junit.jupiter.api.Test;

class SierasTest {

  private static void assertFields(Siera siera, int year, int month, int day, int hour) {
    assertEquals(year, siera.getYear());
    assertEquals(month, siera.getMonth());
    assertEquals(day, siera.getDay());
    assertEquals(hour, siera.getHour());
  }

  @Test
  void ganZhiReckonsAnInstant() {
    // 4 days 2 hours after the epoch.
    Siera siera = Sieras.GAN_ZHI.of(LocalDateTime.of(1984, 2, 4, 1, 0));
    // Day 5 counts on from 癸亥 at 0 to 戊辰, and hour 26 lands on 己丑.
    assertFields(siera, 1, 3, 5, 26);
    assertEquals("甲子年 丙寅月 戊辰日 己丑时", siera.toString());
  }

  @Test
  void ganZhiBeforeTheEpochWrapsNegativePositions() {
    Siera siera = Sieras.GAN_ZHI.of(LocalDateTime.of(1984, 1, 30, 22, 0));
    // The negative hour -24 wraps to 36 of 60, which is 己亥.
    assertFields(siera, 0, 2, 0, -24);
    assertEquals("癸亥年 乙丑月 癸亥日 己亥时", siera.toString());
  }

  @Test
  void xingXiuDayCyclesThrough28() {
    // 28 days 2 hours after the epoch.
    assertFields(Sieras.XING_XIU.of(LocalDateTime.of(1984, 3, 1, 1, 0)), 1, 3, 1, 38);
  }

  @Test
  void namedErasWriteTheirYearAndGanZhiDayAndHour() {
    assertEquals("建极一一年建甲戌壬寅", Sieras.JIAN_JI.of(LocalDateTime.of(2017, 6, 16, 3, 0)).toString());
    // An instant before that era's start yields null.
    assertNull(Sieras.TIAN_QI.of(LocalDateTime.of(2016, 2, 17, 2, 59)));
  }

  @Test
  void zhaoYangCountsDefaultLengths() {
    // 703500 s after the epoch.
    Siera siera = Sieras.ZHAO_YANG.of(LocalDateTime.of(2022, 11, 18, 2, 25));
    assertFields(siera, 2, 2, 2, 9);
    assertEquals("昭阳二年建金癸丑", siera.toString());
  }

  @Test
  void sieraFormatsAndComparesByHour() {
    Siera siera = Sieras.GAN_ZHI.of(LocalDateTime.of(1984, 2, 4, 1, 0));
    assertEquals("1/3", siera.format(s -> s.getYear() + "/" + s.getMonth()));
    Siera sameHour = Sieras.GAN_ZHI.of(LocalDateTime.of(1984, 2, 4, 1, 30));
    // Equality and hash ignore the minutes within one hour, while 03:00 differs.
    assertEquals(siera, sameHour);
    assertEquals(siera.hashCode(), sameHour.hashCode());
    assertNotEquals(siera, Sieras.GAN_ZHI.of(LocalDateTime.of(1984, 2, 4, 3, 0)));
  }
}
