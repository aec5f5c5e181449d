/*
 * Tests the generated immutable commit-log entry class through its public API: building, defaults,
 * copying, derived copies with changed values, equality, text form and input checks. Each test
 * starts from the same fixture entry, so the results can be compared across tests.
 */
package org.galrarel.spark.extensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SparkCommitLogEntryTest {
  /**
   * Fixed instants of 1000 and 2000 ms keep repeated builds of the fixture equal, which the
   * current time would not.
   */
  private static final Timestamp AUTHORED = new Timestamp(1_000L);
  private static final Timestamp COMMITTED = new Timestamp(2_000L);

  /**
   * Puts key b before key a, so the ordering check can tell insertion order from sorted order.
   */
  private static ImmutableSparkCommitLogEntry entry() {
    return ImmutableSparkCommitLogEntry.builder()
        .author("Ada")
        .hash("abc")
        .message("first")
        .authorTime(AUTHORED)
        .commitTime(COMMITTED)
        .putProperties("b", "2")
        .putProperties("a", "1")
        .build();
  }

  @Test
  void buildGivesBackValuesAndDefaults() {
    ImmutableSparkCommitLogEntry entry = entry();
    assertEquals("Ada", entry.getAuthor());
    assertEquals("abc", entry.getHash());
    assertEquals("first", entry.getMessage());
    assertEquals(AUTHORED, entry.getAuthorTime());
    assertEquals(COMMITTED, entry.getCommitTime());
    // The keys come back as b, a, so the map keeps insertion order and does not sort.
    assertEquals(List.of("b", "a"), List.copyOf(entry.getProperties().keySet()));

    // An empty builder still builds: no attribute is required, and the properties map may be
    // empty.
    ImmutableSparkCommitLogEntry empty = ImmutableSparkCommitLogEntry.builder().build();
    assertEquals("", empty.getAuthor());
    assertEquals("", empty.getCommitter());
    assertEquals("", empty.getSignedOffBy());
    assertNull(empty.getHash());
    assertNull(empty.getMessage());
    assertNull(empty.getAuthorTime());
    assertNull(empty.getCommitTime());
  }

  @Test
  void copyOfAndFrom() {
    ImmutableSparkCommitLogEntry entry = entry();
    // Calling copyOf on an instance that is already immutable returns that same object.
    assertSame(entry, ImmutableSparkCommitLogEntry.copyOf(entry));

    // The subclass leaves the default methods alone, so author, committer and signedOffBy come
    // through as empty strings.
    SparkCommitLogEntry own = new SparkCommitLogEntry() {
      @Override
      String getHash() {
        return null;
      }

      @Override
      String getMessage() {
        return "own";
      }

      @Override
      Timestamp getAuthorTime() {
        return AUTHORED;
      }

      @Override
      Timestamp getCommitTime() {
        return null;
      }

      @Override
      Map<String, String> getProperties() {
        return Map.of("k", "v");
      }
    };
    ImmutableSparkCommitLogEntry copy = ImmutableSparkCommitLogEntry.copyOf(own);
    // A null hash and a null commit time count as equal to attributes that were never set.
    assertEquals(
        ImmutableSparkCommitLogEntry.builder().message("own").authorTime(AUTHORED).putProperties("k", "v").build(),
        copy);

    // The source's hash is null, so from leaves the earlier value "kept" in place.
    assertEquals("kept", ImmutableSparkCommitLogEntry.builder().hash("kept").from(own).build().getHash());
  }

  @Test
  void withDerivesChangedCopies() {
    ImmutableSparkCommitLogEntry entry = entry();
    ImmutableSparkCommitLogEntry changed = entry.withMessage("second");
    assertEquals("second", changed.getMessage());
    assertEquals("first", entry.getMessage());
    assertEquals(entry, changed.withMessage("first"));

    // Setting a value equal to the current one returns the same instance.
    assertSame(entry, entry.withAuthor("Ada"));
    // withProperties replaces the whole map, so keys a and b are gone.
    assertEquals(Map.of("c", "3"), entry.withProperties(Map.of("c", "3")).getProperties());
  }

  @Test
  void equalsHashCodeAndToString() {
    assertEquals(entry(), entry());
    assertEquals(entry().hashCode(), entry().hashCode());
    assertNotEquals(entry(), entry().withHash("def"));

    // Null attributes are left out of the text, while empty strings and the empty map are shown.
    assertEquals("SparkCommitLogEntry{author=Ada, committer=, signedOffBy=, properties={}}",
        ImmutableSparkCommitLogEntry.builder().author("Ada").build().toString());
  }

  @Test
  void rejectsNullAndDuplicateInput() {
    // The exception message names the attribute, both in the builder and in with methods.
    assertEquals("author",
        assertThrows(NullPointerException.class, () -> ImmutableSparkCommitLogEntry.builder().author(null)).getMessage());
    assertEquals("author", assertThrows(NullPointerException.class, () -> entry().withAuthor(null)).getMessage());

    // Putting a duplicate key is accepted here; only build rejects it.
    ImmutableSparkCommitLogEntry.Builder builder = ImmutableSparkCommitLogEntry.builder()
        .putProperties("k", "1")
        .putProperties("k", "2");
    assertThrows(IllegalArgumentException.class, builder::build);
  }
}
