package sellatix.cms.ui;

import sellatix.cms.model.EntityModel;

/**
 * Orders entity models as the tables and combo boxes of the views list them: by position, entity
 * index and equipment type, then by their parents (see EntityModel.EntityModelComparator).
 */
public class EntityComparator extends EntityModel.EntityModelComparator
{
}
