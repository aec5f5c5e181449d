package org.galrarel.spark.extensions;

import java.sql.Timestamp;

/** Builds a commit-log entry, prints it, and prints a copy with another message. */
public class SparkCommitLogEntryExample {
  public static void main(String[] args) {
    // Both times use one instant, so authorTime equals commitTime.
    Timestamp now = new Timestamp(System.currentTimeMillis());
    ImmutableSparkCommitLogEntry entry = ImmutableSparkCommitLogEntry.builder()
        .author("Ada")
        .committer("Grace")
        .hash("4f2a9c1")
        .message("Add the commit log")
        .authorTime(now)
        .commitTime(now)
        .putProperties("branch", "main")
        .build();
    System.out.println(entry);
    // withMessage returns a new entry; the entry printed above keeps its message.
    System.out.println(entry.withMessage("Fix the commit log"));
  }
}
