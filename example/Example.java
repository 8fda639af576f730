/*
 * Prints four sample results: the property name behind a getter reference, two era reckonings of
 * one fixed instant, and the year 2017 written one entry per digit.
 */
import ink.siera.utils.lang.utils.PropertyNames;
import ink.siera.utils.siera.era.Sieras;
import ink.siera.utils.siera.metaphysics.PeriodicSequence;

import java.time.LocalDateTime;

public class Example {

  public static class User {
    private String userName;

    public String getUserName() {
      return userName;
    }
  }

  public static void main(String[] args) {
    LocalDateTime time = LocalDateTime.of(2017, 6, 16, 3, 0);
    System.out.println(PropertyNames.getFieldName(User::getUserName));
    System.out.println(Sieras.GAN_ZHI.of(time));
    // For this instant JIAN_JI writes 建极一一年建甲戌壬寅, as SierasTest expects.
    System.out.println(Sieras.JIAN_JI.of(time));
    System.out.println(PeriodicSequence.SHU_ZI.valueOf(2017));
  }
}
