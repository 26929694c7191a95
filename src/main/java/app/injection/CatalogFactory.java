/*
 * Builds a member injector for a SocialHighlightsFragment. seedInstance stores the fragment in
 * catalog; build then hands catalog and the SocialHighlightsFragment class to
 * LinearBarcodeWriter.requireSet and creates one of twelve injector classes picked by kind,
 * passing the factory cast to ActivityInjector and the constant 22. The kind-to-class table
 * matches GroupFactory's exactly; the two differ only in the fragment type and in passing 22
 * instead of 9. kind and factory are final, so a given instance builds the same class each time.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.discover.fragments.SocialHighlightsFragment;
import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;

public final class CatalogFactory extends ScopedProvider
{
	/**
	 * Chooses the injector class; values 0 to 10 have their own cases and all others reach the
	 * default.
	 */
	public final int kind;
	/**
	 * Cast to ActivityInjector by every build branch, so it must be one or build throws
	 * ClassCastException.
	 */
	public final MembersInjector factory;
	/**
	 * Public and null until seedInstance sets it; calling build first gives requireSet a null
	 * value.
	 */
	public SocialHighlightsFragment catalog;

	public CatalogFactory(MembersInjector factory, int factoryKind)
	{
		this.kind = factoryKind;
		this.factory = factory;
	}

	@Override
	public AndroidInjector build()
	{
		// Example: kind 3 returns new InjectorTask(factory, 22), and kind 7 returns
		// SwitchMembersInjector2 with the same 22.
		switch(kind)
		{
			case 0:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new SwitchMembersInjector8((ActivityInjector) this.factory, 22);
			}
			case 1:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new SwitchMembersInjector5((ActivityInjector) this.factory, 22);
			}
			case 2:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new FieldInjector11((ActivityInjector) this.factory, 22);
			}
			case 3:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new InjectorTask((ActivityInjector) this.factory, 22);
			}
			case 4:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new FieldInjector3((ActivityInjector) this.factory, 22);
			}
			case 5:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new MembersInjectorSwitch2((ActivityInjector) this.factory, 22);
			}
			case 6:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new MemberInjector5((ActivityInjector) this.factory, 22);
			}
			case 7:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new SwitchMembersInjector2((ActivityInjector) this.factory, 22);
			}
			case 8:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new MembersInjector8((ActivityInjector) this.factory, 22);
			}
			case 9:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new SwitchMembersInjector6((ActivityInjector) this.factory, 22);
			}
			case 10:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new MemberInjector((ActivityInjector) this.factory, 22);
			}
			// Kind 11 lands here, as do out-of-range values such as -1 or 40, so a wrong kind
			// builds SwitchMembersInjector3 instead of failing.
			default:
			{
				LinearBarcodeWriter.requireSet(this.catalog, SocialHighlightsFragment.class);
				return new SwitchMembersInjector3((ActivityInjector) this.factory, 22);
			}
		}
	}

	@Override
	public void seedInstance(Object target)
	{
		// Every branch performs the same cast, null check and store, whatever kind holds.
		switch(kind)
		{
			case 0:
				SocialHighlightsFragment targetInstance0 = (SocialHighlightsFragment) target;
				// The getClass() result is discarded; the call exists so a null target throws
				// NullPointerException before catalog is replaced.
				targetInstance0.getClass();
				this.catalog = targetInstance0;
				break;
			case 1:
				SocialHighlightsFragment targetInstance1 = (SocialHighlightsFragment) target;
				targetInstance1.getClass();
				this.catalog = targetInstance1;
				break;
			case 2:
				SocialHighlightsFragment targetInstance2 = (SocialHighlightsFragment) target;
				targetInstance2.getClass();
				this.catalog = targetInstance2;
				break;
			case 3:
				SocialHighlightsFragment targetInstance3 = (SocialHighlightsFragment) target;
				targetInstance3.getClass();
				this.catalog = targetInstance3;
				break;
			case 4:
				SocialHighlightsFragment targetInstance4 = (SocialHighlightsFragment) target;
				targetInstance4.getClass();
				this.catalog = targetInstance4;
				break;
			case 5:
				SocialHighlightsFragment targetInstance5 = (SocialHighlightsFragment) target;
				targetInstance5.getClass();
				this.catalog = targetInstance5;
				break;
			case 6:
				SocialHighlightsFragment targetInstance6 = (SocialHighlightsFragment) target;
				targetInstance6.getClass();
				this.catalog = targetInstance6;
				break;
			case 7:
				SocialHighlightsFragment targetInstance7 = (SocialHighlightsFragment) target;
				targetInstance7.getClass();
				this.catalog = targetInstance7;
				break;
			case 8:
				SocialHighlightsFragment targetInstance8 = (SocialHighlightsFragment) target;
				targetInstance8.getClass();
				this.catalog = targetInstance8;
				break;
			case 9:
				SocialHighlightsFragment targetInstance9 = (SocialHighlightsFragment) target;
				targetInstance9.getClass();
				this.catalog = targetInstance9;
				break;
			case 10:
				SocialHighlightsFragment targetInstance10 = (SocialHighlightsFragment) target;
				targetInstance10.getClass();
				this.catalog = targetInstance10;
				break;
			default:
				SocialHighlightsFragment targetInstance11 = (SocialHighlightsFragment) target;
				targetInstance11.getClass();
				this.catalog = targetInstance11;
				break;
		}
	}
}
