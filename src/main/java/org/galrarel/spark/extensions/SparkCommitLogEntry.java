package org.galrarel.spark.extensions;

import java.sql.Timestamp;
import java.util.Map;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * One entry of a commit log. {@link ImmutableSparkCommitLogEntry} is the value class generated from it.
 */
@Value.Immutable
abstract class SparkCommitLogEntry {
  /** An unset author is empty. */
  @Value.Default
  String getAuthor() {
    return "";
  }

  /** An unset committer is empty. */
  @Value.Default
  String getCommitter() {
    return "";
  }

  /**
   * A null hash, like the other nullable values, is allowed and is left out of toString.
   */
  @Nullable
  abstract String getHash();

  @Nullable
  abstract String getMessage();

  /** An unset signedOffBy is empty. */
  @Value.Default
  String getSignedOffBy() {
    return "";
  }

  @Nullable
  abstract Timestamp getAuthorTime();

  @Nullable
  abstract Timestamp getCommitTime();

  /**
   * Unset properties give an empty map; the builder keeps insertion order and fails on a repeated
   * key.
   */
  abstract Map<String, String> getProperties();
}
