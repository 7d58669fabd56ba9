package com.cisco.ctc.ldcache;

import com.cisco.ctc.core.CacheLocator;
import com.cisco.ctc.core.ClassLoaderException;
import com.cisco.ctc.core.ClassLoaderManager;
import com.cisco.ctc.core.CoreClassLoaderLocatingStrategy;
import com.cisco.ctc.core.NameVersion;
import com.cisco.ctc.core.cache.CtcCachedFile;

import java.io.File;
import java.io.IOException;

/**
 * Class loader manager whose core locating strategy looks up and stores non-bootstrap jars
 * through the cache manager before falling back to the default behaviour.
 * <p>
 * Any throwable raised while setting up the strategy is rethrown unchecked.
 */
class LdCacheClassLoaderManager extends ClassLoaderManager 
   {
   public LdCacheClassLoaderManager() throws IOException
      {
      try
         {
         // The strategy is built inside the try so that any throwable from its construction or
         // registration reaches sneakyThrow unwrapped.
         ccll = new CoreClassLoaderLocatingStrategy(null)
            {
            /**
             * Retrieves the jar from the cache, discarding the cached entry when a plain
             * &lt;name&gt;.jar exists beside it.
             */
            @Override
            protected CtcCachedFile getNonBootstrapJarFromCache(NameVersion nv)
               throws IOException
               {
               // Passes true to retrieve for this lookup; a null result means the jar is not
               // cached and is returned as is.
               CtcCachedFile f = cm.retrieve(nv, true);
               if (f != null) {
                  File parentDir = f.file.getParentFile();
                  File oldFile = new File(parentDir, nv.name + ".jar");
                  // A plain name.jar beside the cached file makes the cached entry void: it is
                  // deleted and null is returned.
                  if (oldFile.exists()) {
                     cm.delete(f);
                     f = null;
                     }
                  }
               return f;
               }

               @Override
            protected CtcCachedFile _addNonBootstrapJarToCache(
               CacheLocator.RequestState reqState, NameVersion nv)
               throws IOException, ClassLoaderException
               {
               // The cache manager is tried first; only when its store yields null does the
               // default behaviour add the jar.
               CtcCachedFile f = cm.store(null, nv);
               if (f != null)
                  return f;
               else
                  return super._addNonBootstrapJarToCache(reqState, nv);
               }

            };
         // The strategy takes effect only once handed to ecll; it is set after construction
         // completes.
         ecll.setCoreCllStrategy(ccll);
         }
      catch(Throwable t)
         { throw sneakyThrow(t); }
      }

   /** Rethrows the given throwable without wrapping it. */
         @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
      { throw (T)t; }

   }
