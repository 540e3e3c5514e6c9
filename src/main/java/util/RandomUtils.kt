package util

import java.util.Random

/** A random number from 1 up to bound (inclusive). */
fun randomUpTo(random: Random, bound: Int): Int = random.nextInt(bound) + 1
