/*
 * Lazily skips the first count elements of another sequence. drop and take fold into a single
 * DropSequence or SubSequence over the original source when the counts add up without overflow.
 * Each iterator keeps its own countdown of elements still to skip.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SubSequence;
import kotlin.sequences.TakeSequence;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final int count;
    public final Sequence<T> sequence;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // A count of zero is allowed and passes every element through.
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
    }

    // Combines both drop counts; if the sum overflows, wraps this sequence instead.
    @Override
    public Sequence<T> drop(int n) {
        int total = this.count + n;
        // For example, count 3 then drop(2) gives a DropSequence over the source with count 5.
        // With count Integer.MAX_VALUE, drop(1) sums to a negative number, so the sequences stay
        // nested.
        return total < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.sequence, total);
    }

    // Takes n elements after this sequence's drop; if the sum overflows, takes from this sequence.
    @Override
    public Sequence<T> take(int n) {
        int total = this.count + n;
        // For example, count 3 then take(4) yields SubSequence(source, 3, 7), which covers the
        // source's elements at indexes 3 through 6.
        return total < 0 ? new TakeSequence<>(this, n) : new SubSequence<>(this.sequence, this.count, total);
    }

    @Override
    public Iterator<T> iterator() {
        return new DropIterator();
    }

    public final class DropIterator implements Iterator<T>, KMappedMarker {

        public final Iterator<T> iterator;

        /**
         * Elements still to skip, starting from count, so each iterator begins fresh.
         */
        public int left;

        public DropIterator() {
            this.iterator = sequence.iterator();
            this.left = count;
        }

        @Override
        public boolean hasNext() {
            skip();
            return this.iterator.hasNext();
        }

        @Override
        public T next() {
            skip();
            return this.iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        // Skips the elements that still have to be dropped.
        public final void skip() {
            // Stops early if the source runs out, so for a source shorter than count, hasNext
            // returns false.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
        }
    }
}
