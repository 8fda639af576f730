/*
 * Checks that getFieldName turns a getter method reference into its property name by dropping a
 * get or is prefix and lowering the next letter, and that it returns an empty string for anything
 * else.
 */
package ink.siera.utils.lang.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PropertyNamesTest {

  static class User {
    String getUserName() {
      return "";
    }

    boolean isActive() {
      return true;
    }
  }

  @Test
  void getterReferencesGiveTheirPropertyName() {
    assertEquals("userName", PropertyNames.getFieldName(User::getUserName));
    assertEquals("active", PropertyNames.getFieldName(User::isActive));
  }

  @Test
  void whatIsNoGetterGivesEmpty() {
    assertEquals("", PropertyNames.getFieldName(User::toString));
    // An anonymous class gives empty even though its body calls a getter, unlike a method
    // reference to that getter.
    assertEquals("", PropertyNames.getFieldName(new SFunction<User>() {
      @Override
      public Object get(User entity) {
        return entity.getUserName();
      }
    }));
  }
}
