/*
 * Runs StateDAO against an H2 in-memory database in Oracle mode whose schema comes from the
 * ot_memfp.sql script on the classpath. Each test uses its own database name, so the two tests
 * share no rows.
 */
package sellatix.cms.model.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import sellatix.cms.model.IModelPersistenceConstants;
import sellatix.cms.model.StateBatchInfo;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.id.NetwideModelIdentity;

public class StateDAOTest {

    @Test
    public void storesAStateAndItsSequenceNumberReadsThemBackAndDeletesThem() throws Exception {
        // The connection is held open for the whole test because an H2 in-memory database is
        // dropped when its last connection closes.
        try (Connection schema = DriverManager.getConnection("jdbc:h2:mem:statedao;MODE=Oracle", "client", "Secret-1")) {
            schema.createStatement().execute("RUNSCRIPT FROM 'classpath:/sellatix/cms/model/persistence/ot_memfp.sql'");
            StateDAO dao = new StateDAO("mem:statedao", "client", "Secret-1");
            dao.init();
            NetwideModelIdentity id = ModelIdentityFactory.instance().createNetwideModelIdentity(1, 2, 3);

            // Two saves go under one identity, with sequence numbers 7 then 8, and the reads below
            // must see only the second; the first state is longer, so any of it left behind would
            // show.
            dao.save(id, new ArrayList<Object>(Arrays.asList("a longer first state", 1)), 7);
            ArrayList<Object> state = new ArrayList<Object>(Arrays.asList("second", 2));
            dao.save(id, state, 8);

            assertEquals(state, dao.retrieve(id, null));
            assertEquals(8, dao.retrieveSequenceNum(id, -1));
            assertEquals(1, dao.delete(id));
            assertNull(dao.retrieve(id, null));
        }
    }

    @Test
    public void savesABatchAsLargeAsTheBatchSize() throws Exception {
        try (Connection schema = DriverManager.getConnection("jdbc:h2:mem:statebatch;MODE=Oracle", "client", "Secret-1")) {
            schema.createStatement().execute("RUNSCRIPT FROM 'classpath:/sellatix/cms/model/persistence/ot_memfp.sql'");
            StateDAO dao = new StateDAO("mem:statebatch", "client", "Secret-1");
            dao.init();
            // Exactly BATCH_SIZE entries are built, each with a distinct identity taken from its
            // loop index and the state text "state i".
            StateBatchInfo[] batch = new StateBatchInfo[IModelPersistenceConstants.BATCH_SIZE];
            for (int i = 0; i < batch.length; i++) {
                batch[i] = new StateBatchInfo(3, Long.valueOf(7), null);
                batch[i].id = ModelIdentityFactory.instance().createNetwideModelIdentity(1, 3, i);
                batch[i].state = "state " + i;
            }

            dao.batchSave(batch);

            assertEquals("state " + (batch.length - 1), dao.retrieve(batch[batch.length - 1].id, null));
        }
    }
}
