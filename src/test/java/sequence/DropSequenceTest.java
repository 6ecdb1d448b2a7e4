/*
 * Checks DropSequence, which skips the first count elements of another sequence. The tests trace
 * the results for counts 0, 2 and 5, and the error message for a negative count. They also check
 * that drop on a DropSequence adds to its count over the same source, and wraps the outer sequence
 * instead once the sum would overflow an int.
 */
package sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public class DropSequenceTest {
    /**
     * Each iterator() call returns a new iterator over [1, 2, 3], so one source can be read by
     * several DropSequences.
     */
    private final Sequence<Integer> source = () -> Arrays.asList(1, 2, 3).iterator();

    private static List<Integer> toList(Sequence<Integer> sequence) {
        List<Integer> list = new ArrayList<>();
        sequence.iterator().forEachRemaining(list::add);
        return list;
    }

    @Test
    public void dropsLazilyAndStopsAtTheEnd() {
        // Dropping 2 of [1, 2, 3] leaves [3], and dropping 0 leaves all three.
        assertEquals(Arrays.asList(3), toList(new DropSequence<>(source, 2)));
        assertEquals(Arrays.asList(1, 2, 3), toList(new DropSequence<>(source, 0)));
        // A count larger than the source gives an empty iterator, not an exception.
        Iterator<Integer> pastEnd = new DropSequence<>(source, 5).iterator();
        assertFalse(pastEnd.hasNext());
        IllegalArgumentException negative = assertThrows(IllegalArgumentException.class, () -> new DropSequence<>(source, -1));
        assertEquals("count must be non-negative, but was -1.", negative.getMessage());
    }

    @Test
    public void furtherDropsMergeOrNestOnOverflow() {
        // Counts 1 and 1 merge into a single DropSequence with count 2 over the original source,
        // giving [3].
        DropSequence<Integer> merged = (DropSequence<Integer>) new DropSequence<>(source, 1).drop(1);
        assertEquals(2, merged.count);
        assertSame(source, merged.sequence);
        assertEquals(Arrays.asList(3), toList(merged));

        DropSequence<Integer> outer = new DropSequence<>(source, Integer.MAX_VALUE);
        // Integer.MAX_VALUE + 1 would overflow, so the result wraps outer with count 1 instead of
        // adding. It is empty because outer already is.
        DropSequence<Integer> nested = (DropSequence<Integer>) outer.drop(1);
        assertSame(outer, nested.sequence);
        assertEquals(1, nested.count);
        assertEquals(Arrays.asList(), toList(nested));
    }
}
