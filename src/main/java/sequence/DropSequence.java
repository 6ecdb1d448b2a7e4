package sequence;

import java.util.Iterator;

/**
 * Lazily skips the first count elements of the wrapped sequence. Nothing is skipped until the
 * iterator's first hasNext or next call.
 */
public final class DropSequence<T> implements c_2<T>, b_2<T> {
    public final int count;
    public final c_2<T> sequence;

    public DropSequence(c_2<? extends T> sequence, int count) {
        this.sequence = (c_2<T>) sequence;
        this.count = count;
        // Zero is allowed and yields every element; a negative count throws.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    // Combines both drop counts; if the sum overflows, wraps this sequence instead.
    @Override
    public c_2<T> a(int n) {
        // For example, count = Integer.MAX_VALUE and n = 1 wrap to a negative total, so the drops
        // are nested instead of merged.
        int total = this.count + n;
        return total < 0 ? new DropSequence(this, n) : new DropSequence(this.sequence, total);
    }

    @Override
    public Iterator<T> iterator() {
        return new DropIterator();
    }

    public final class DropIterator implements Iterator<T>, c9.a_2 {

        public final Iterator<T> iterator;

        public int left;

        public DropIterator() {
            DropSequence<T> dropSequence = DropSequence.this;
            this.iterator = dropSequence.sequence.iterator();
            this.left = dropSequence.count;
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
            // Stops early when the source has fewer elements than left, so hasNext then reports
            // false. Once left reaches 0, later calls skip nothing.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
        }
    }
}
