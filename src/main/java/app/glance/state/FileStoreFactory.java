/*
 * Builds file-backed stores for glance state: resolveFile maps a name to its file through
 * StorePaths, and createStore assembles a new store on its own coroutine scope. Assembly runs
 * bottom up: the file producer goes into a DataStoreBuilder, and the builder goes into a config
 * with one initializer holding an empty migration list, a replace handler and the scope. The
 * config then builds an inner FileStoreImpl, which is wrapped in the FileStoreImpl that is
 * returned.
 */
package app.glance.state;

import android.content.Context;

import app.dispatch.DispatcherGroup;
import app.dispatch.SchedulerDispatcher;

import app.dispatch3.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.files.FileAccess;

import app.io.StorePaths;

import app.scope.ContextScope;

import app.store.DataStoreBuilder;
import app.store.DispatchDataStoreConfig;
import app.store.FileProducer;
import app.store.FileStoreImpl;
import app.store.InitialState;
import app.store.ProducerFactory;
import app.store.ReplaceHandler;

import java.io.File;
import java.util.List;

import kotlin.collections.EmptyList;

public final class FileStoreFactory implements StoreFactory {

  /**
   * The single shared instance; the factory has no fields, so one instance serves every caller.
   */
  public static final FileStoreFactory INSTANCE = new FileStoreFactory();

  @Override
  public final File resolveFile(Context context, String name) {
    return StorePaths.resolve(context, name);
  }

  @Override
  public final Object createStore(Context context, String name) {
    FileProducer producer = new FileProducer(context, 1, name);
    EmptyList migrations = EmptyList.INSTANCE;
    SchedulerDispatcher scheduler = Dispatchers.scheduler;
    DispatcherGroup dispatcher = DispatcherGroup.INSTANCE;
    // Each createStore call gets its own Job, joined to the shared dispatcher group to form that
    // store's scope.
    Job job = CoroutineBuilders.newJob();
    ContextScope coroutineScope = CoroutineBuilders.scopeOf(dispatcher.plus(job));
    DataStoreBuilder builder = new DataStoreBuilder(FileAccess.system, new ProducerFactory(producer, 0));
    ReplaceHandler handler = new ReplaceHandler(8);
    List initializers = kotlin.collections.CollectionsKt.listOf(new InitialState(migrations, null));
    DispatchDataStoreConfig config = new DispatchDataStoreConfig(builder, initializers, handler, coroutineScope);
    FileStoreImpl inner = new FileStoreImpl(config);
    return new FileStoreImpl(inner);
  }
}
