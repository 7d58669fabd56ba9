/*
 * A cached persistable value whose get first asks the owning PersistableModel to dump its access
 * counts for this persistable state, then returns the base-class result. When the state has no
 * model, the dump is skipped and get still returns the base value.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public abstract class AccessCountPersistableCachedValue 
extends 
  PersistableCachedValue {
  
  public AccessCountPersistableCachedValue(
      NodeModelDelegate nmd,  String persistableStateIdentity) {
    super(nmd, persistableStateIdentity);
  }

  public AccessCountPersistableCachedValue(
      NodeModelDelegate nmd,  
      String persistableStateIdentity,
      Object defaultValue) {
    super(nmd, persistableStateIdentity, defaultValue);
  }

  public Object get(Object arg)
  throws AbstractCmsIOException, UserException{
    // dump access counts

    AbstractPersistableModelState state = getPersistableModelState();
    PersistableModel model = state.getModel();
    if (model != null) {
      model.dumpAccessCounts(state);
    }

    // forward call base class implementation
    return super.get(arg);
  }

  public long getAccessCount() {
    return 0L;  // currently unimplemented
  }
}
