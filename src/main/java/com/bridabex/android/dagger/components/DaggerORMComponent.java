/*
 * Dagger implementation of ORMComponent with a single binding, the MyListsDAO from ORMMod. The
 * binding is cached by DoubleCheck, so every myListsDAO call on one component returns the same
 * instance.
 */
package com.bridabex.android.dagger.components;

import com.bridabex.android.dagger.modules.ORMMod;
import com.bridabex.android.dagger.modules.ORMMod_ProvideCompareProductsListDAOFactory;
import com.bridabex.android.realm.impl.MyListsDAO;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerORMComponent implements ORMComponent {
  private Provider<MyListsDAO> provideCompareProductsListDAOProvider;

  private DaggerORMComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shorthand for builder().build(). It is valid because the builder supplies a default ORMMod.
   */
  public static ORMComponent create() {  
    return new Builder().build();
  }

  private void initialize(final Builder builder) {  
    this.provideCompareProductsListDAOProvider = DoubleCheck.provider(ORMMod_ProvideCompareProductsListDAOFactory.create(builder.oRMMod));
  }

  @Override
  public MyListsDAO myListsDAO() {  
    return provideCompareProductsListDAOProvider.get();
  }

  public static final class Builder {
    private ORMMod oRMMod;
  
    private Builder() {  
    }
  
    public ORMComponent build() {  
      // A missing module is replaced by a new default ORMMod, so the builder needs no arguments.
      if (oRMMod == null) {
       this.oRMMod = new ORMMod();
      }
      return new DaggerORMComponent(this);
    }
  
    public Builder oRMMod(ORMMod oRMMod) {  
      this.oRMMod = Preconditions.checkNotNull(oRMMod);
      return this;
    }
  }
}
