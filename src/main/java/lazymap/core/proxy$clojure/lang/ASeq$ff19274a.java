/*
 * Lets a sequence's behavior be supplied at run time as Clojure functions. Every overridden method
 * looks up a function under its own name in a map held in a volatile field. If one is found, it is
 * invoked with this object first, then the call's arguments; otherwise the ASeq behavior runs. The
 * table is set whole by __initClojureFnMappings or merged into by __updateClojureFnMappings, and
 * either change applies to the next call on any thread. Overloads share one key, so a single
 * function must accept every arity used, and instances refuse Java serialization both ways.
 */
package lazymap.core.proxy$clojure.lang;

import clojure.lang.ASeq;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.ISeq;
import clojure.lang.Obj;
import clojure.lang.RT;

import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public class ASeq$ff19274a
  extends ASeq
  implements IProxy
{
  /**
   * Method-name-to-function table read on every dispatching call; volatile so a table published by
   * one thread is seen by others without locking. While null, RT.get finds nothing, so each method
   * with a fallback uses ASeq's behavior.
   */
  private volatile IPersistentMap __clojureFnMap;
  
  public ASeq$ff19274a() {}
  
  /**
   * The map passed here is handed to ASeq as the sequence's metadata, not as the function table,
   * which stays null until initialized.
   */
  public ASeq$ff19274a(IPersistentMap map)
  {
    super(map);
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Writing always fails with NotSerializableException; rethrow lets this checked exception
      // escape although the method declares none.
      throw new NotSerializableException("lazymap.core.proxy$clojure.lang.ASeq$ff19274a");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  private void readObject(ObjectInputStream stream)
  {
    try
    {
      // Reading fails the same way, so an instance can never be rebuilt from a stream.
      throw new NotSerializableException("lazymap.core.proxy$clojure.lang.ASeq$ff19274a");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void __initClojureFnMappings(IPersistentMap map)
  {
    this.__clojureFnMap = map;
  }
  
  public void __updateClojureFnMappings(IPersistentMap map)
  {
    // Consing a map onto a persistent map adds each of its entries, so functions in the argument
    // replace same-named ones and the rest are kept. The field is dereferenced here, so
    // __initClojureFnMappings must have run first.
    this.__clojureFnMap = (IPersistentMap)((IPersistentCollection)this.__clojureFnMap).cons(map);
  }
  
  public IPersistentMap __getClojureFnMappings()
  {
    return this.__clojureFnMap;
  }
  
  public boolean isEmpty()
  {
    Object fn = RT.get(this.__clojureFnMap, "isEmpty");
    // The function must return a Boolean: nil fails on unboxing with NullPointerException, and any
    // other type fails the cast.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isEmpty();
  }
  
  public boolean remove(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "remove");
    // Both remove overloads call the function with two arguments, so it receives an Integer both
    // for an index and for an element that is itself an Integer.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, o)).booleanValue() : super.remove(o);
  }
  
  public void add(int i, Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "add");
    // Shares the "add" key with add(Object): here the function gets three arguments (this, boxed
    // index, element) and its return is ignored, there it gets two and must return a Boolean.
    if (fn != null) {
      ((IFn)fn).invoke(this, Integer.valueOf(i), o);
    } else {
      super.add(i, o);
    }
  }
  
  public ISeq more()
  {
    Object fn = RT.get(this.__clojureFnMap, "more");
    // Whatever the function returns is cast to ISeq, so returning a list or vector instead of a
    // seq fails here.
    return fn != null ? (ISeq)((IFn)fn).invoke(this) : super.more();
  }
  
  public Iterator iterator()
  {
    Object fn = RT.get(this.__clojureFnMap, "iterator");
    return fn != null ? (Iterator)((IFn)fn).invoke(this) : super.iterator();
  }
  
  public void replaceAll(UnaryOperator operator)
  {
    Object fn = RT.get(this.__clojureFnMap, "replaceAll");
    if (fn != null) {
      ((IFn)fn).invoke(this, operator);
    } else {
      super.replaceAll(operator);
    }
  }
  
  public ISeq cons(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "cons");
    return fn != null ? (ISeq)((IFn)fn).invoke(this, o) : super.cons(o);
  }
  
  public String toString()
  {
    Object fn = RT.get(this.__clojureFnMap, "toString");
    // The function's result must be a String or nil; nil passes the cast and is returned as is.
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }
  
  public boolean retainAll(Collection collection)
  {
    Object fn = RT.get(this.__clojureFnMap, "retainAll");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.retainAll(collection);
  }
  
  public int count()
  {
    Object fn = RT.get(this.__clojureFnMap, "count");
    // Results go through Number.intValue, so a Clojure Long such as 5 becomes 5, while a value
    // outside int range is silently narrowed.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.count();
  }
  
  public boolean equals(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "equals");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, o)).booleanValue() : super.equals(o);
  }
  
  public Stream stream()
  {
    Object fn = RT.get(this.__clojureFnMap, "stream");
    return fn != null ? (Stream)((IFn)fn).invoke(this) : super.stream();
  }
  
  public boolean add(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "add");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, o)).booleanValue() : super.add(o);
  }
  
  public boolean equiv(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "equiv");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, o)).booleanValue() : super.equiv(o);
  }
  
  public Object clone()
  {
    try
    {
      Object fn = RT.get(this.__clojureFnMap, "clone");
      // The try is needed because the inherited clone declares a checked exception; rethrow passes
      // it on unchanged.
      return fn != null ? ((IFn)fn).invoke(this) : super.clone();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public IPersistentCollection empty()
  {
    Object fn = RT.get(this.__clojureFnMap, "empty");
    return fn != null ? (IPersistentCollection)((IFn)fn).invoke(this) : super.empty();
  }
  
  public int hasheq()
  {
    Object fn = RT.get(this.__clojureFnMap, "hasheq");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hasheq();
  }
  
  public boolean addAll(int i, Collection collection)
  {
    Object fn = RT.get(this.__clojureFnMap, "addAll");
    // Shares the "addAll" key with addAll(Collection): three arguments here with a boxed index,
    // two there.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, Integer.valueOf(i), collection)).booleanValue() : super.addAll(i, collection);
  }
  
  public int hashCode()
  {
    Object fn = RT.get(this.__clojureFnMap, "hashCode");
    // Like hasheq, the mapped function's number is narrowed to int, so equals and hashCode must be
    // mapped together to stay consistent.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }
  
  public List subList(int fromIndex, int toIndex)
  {
    Object fn = RT.get(this.__clojureFnMap, "subList");
    return fn != null ? (List)((IFn)fn).invoke(this, Integer.valueOf(fromIndex), Integer.valueOf(toIndex)) : super.subList(fromIndex, toIndex);
  }
  
  public ListIterator listIterator()
  {
    Object fn = RT.get(this.__clojureFnMap, "listIterator");
    return fn != null ? (ListIterator)((IFn)fn).invoke(this) : super.listIterator();
  }
  
  public Object remove(int i)
  {
    Object fn = RT.get(this.__clojureFnMap, "remove");
    return fn != null ? ((IFn)fn).invoke(this, Integer.valueOf(i)) : super.remove(i);
  }
  
  public Object[] toArray()
  {
    Object fn = RT.get(this.__clojureFnMap, "toArray");
    return fn != null ? (Object[])((IFn)fn).invoke(this) : super.toArray();
  }
  
  public Stream parallelStream()
  {
    Object fn = RT.get(this.__clojureFnMap, "parallelStream");
    return fn != null ? (Stream)((IFn)fn).invoke(this) : super.parallelStream();
  }
  
  public Object[] toArray(Object[] array)
  {
    Object fn = RT.get(this.__clojureFnMap, "toArray");
    // Shares the "toArray" key with the no-argument form, so the function is called with one
    // argument there and two here.
    return fn != null ? (Object[])((IFn)fn).invoke(this, array) : super.toArray(array);
  }
  
  public int indexOf(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "indexOf");
    return fn != null ? ((Number)((IFn)fn).invoke(this, o)).intValue() : super.indexOf(o);
  }
  
  public ListIterator listIterator(int i)
  {
    Object fn = RT.get(this.__clojureFnMap, "listIterator");
    // Shares the "listIterator" key with the no-argument form; the index arrives boxed as an
    // Integer.
    return fn != null ? (ListIterator)((IFn)fn).invoke(this, Integer.valueOf(i)) : super.listIterator(i);
  }
  
  public int size()
  {
    Object fn = RT.get(this.__clojureFnMap, "size");
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.size();
  }
  
  public boolean contains(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "contains");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, o)).booleanValue() : super.contains(o);
  }
  
  public boolean containsAll(Collection collection)
  {
    Object fn = RT.get(this.__clojureFnMap, "containsAll");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.containsAll(collection);
  }
  
  public boolean removeIf(Predicate predicate)
  {
    Object fn = RT.get(this.__clojureFnMap, "removeIf");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, predicate)).booleanValue() : super.removeIf(predicate);
  }
  
  public Object get(int i)
  {
    Object fn = RT.get(this.__clojureFnMap, "get");
    // The index is boxed before the call and the function's return is passed back uncast, so any
    // value or nil is allowed.
    return fn != null ? ((IFn)fn).invoke(this, Integer.valueOf(i)) : super.get(i);
  }
  
  public void forEach(Consumer consumer)
  {
    Object fn = RT.get(this.__clojureFnMap, "forEach");
    // The function's return is discarded; only its side effects on the consumer matter.
    if (fn != null) {
      ((IFn)fn).invoke(this, consumer);
    } else {
      super.forEach(consumer);
    }
  }
  
  public Spliterator spliterator()
  {
    Object fn = RT.get(this.__clojureFnMap, "spliterator");
    return fn != null ? (Spliterator)((IFn)fn).invoke(this) : super.spliterator();
  }
  
  public void clear()
  {
    Object fn = RT.get(this.__clojureFnMap, "clear");
    if (fn != null) {
      ((IFn)fn).invoke(this);
    } else {
      super.clear();
    }
  }
  
  public boolean addAll(Collection collection)
  {
    Object fn = RT.get(this.__clojureFnMap, "addAll");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.addAll(collection);
  }
  
  public int lastIndexOf(Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "lastIndexOf");
    return fn != null ? ((Number)((IFn)fn).invoke(this, o)).intValue() : super.lastIndexOf(o);
  }
  
  public boolean removeAll(Collection collection)
  {
    Object fn = RT.get(this.__clojureFnMap, "removeAll");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, collection)).booleanValue() : super.removeAll(collection);
  }
  
  public Object set(int i, Object o)
  {
    Object fn = RT.get(this.__clojureFnMap, "set");
    // The function's return becomes the method's result with no cast; callers of List.set expect
    // the element previously at that index.
    return fn != null ? ((IFn)fn).invoke(this, Integer.valueOf(i), o) : super.set(i, o);
  }
  
  public void sort(Comparator comparator)
  {
    Object fn = RT.get(this.__clojureFnMap, "sort");
    if (fn != null) {
      ((IFn)fn).invoke(this, comparator);
    } else {
      super.sort(comparator);
    }
  }
  
  public Obj withMeta(IPersistentMap map)
  {
    Object fn = RT.get(this.__clojureFnMap, "withMeta");
    // Unlike the methods above, there is no inherited behavior to fall back on, so without a
    // mapped function this always throws.
    if (fn != null) {
      return (Obj)((IFn)fn).invoke(this, map);
    }
    throw new UnsupportedOperationException("withMeta");
  }
  
  public ISeq next()
  {
    Object fn = RT.get(this.__clojureFnMap, "next");
    // Without a "next" function the sequence cannot advance, and this throws
    // UnsupportedOperationException naming the method.
    if (fn != null) {
      return (ISeq)((IFn)fn).invoke(this);
    }
    throw new UnsupportedOperationException("next");
  }
  
  public Object first()
  {
    Object fn = RT.get(this.__clojureFnMap, "first");
    // Likewise "first" must be mapped before any element can be read.
    if (fn != null) {
      return ((IFn)fn).invoke(this);
    }
    throw new UnsupportedOperationException("first");
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked, so nothing is checked at run time and the original throwable
    // propagates as itself; the RuntimeException return type lets callers write throw
    // rethrow(...), so Java's flow analysis sees the catch block end there.
    throw (T) thrown;
  }
}
