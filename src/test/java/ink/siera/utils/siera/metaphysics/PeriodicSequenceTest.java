/*
 * Checks entry lookup by position, where positions wrap by the sequence length, and the writing of
 * numbers one entry per digit.
 */
package ink.siera.utils.siera.metaphysics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.Test;

class PeriodicSequenceTest {

  @Test
  void ofWrapsNegatives() {
    // -23 wraps to 37, giving 庚子, and -60 wraps to 0, the first entry.
    assertEquals("庚子", PeriodicSequence.GAN_ZHI.of(-23));
    assertEquals("癸亥", PeriodicSequence.GAN_ZHI.of(-60));
  }

  @Test
  void builtSequencesHoldTheirPairs() {
    List<String> ganZhi = PeriodicSequence.GAN_ZHI.getSequence();
    assertEquals(60, ganZhi.size());
    assertEquals(60, new HashSet<>(ganZhi).size());
    assertEquals("癸亥", ganZhi.get(0));
    assertEquals("轸水蚓", PeriodicSequence.XING_GUAN.of(0));
  }

  @Test
  void emptySequenceThrows() {
    // With no entries the wrap takes a remainder by zero, so the integer arithmetic throws.
    assertThrows(ArithmeticException.class, () -> new PeriodicSequence(new ArrayList<>()).of(1));
  }

  @Test
  void valueOfWritesOneEntryPerDigit() {
    assertEquals("二〇一七", PeriodicSequence.SHU_ZI.valueOf(2017));
    // In base 2, 5 is written 101.
    assertEquals("一〇一", PeriodicSequence.SHU_ZI.valueOf(5, 2));
  }
}
