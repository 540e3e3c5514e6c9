package app.ui.binding

// The fragment injectors that the fragment component (app.di.FragmentCImpl) implements,
// one per Hilt fragment; none injects a member.

interface PageInjector
/**
 * These are marker interfaces. They declare no methods, so implementing one adds no behaviour.
 */
interface PanelInjector
interface SheetInjector
interface ScreenInjector
interface ViewInjector
interface AttrsHolder
interface CardInjector
interface ListInjector
interface TabInjector
interface FormInjector
interface ItemInjector
interface DetailInjector
interface OverviewInjector
interface SectionInjector
interface ContentInjector
interface HeaderInjector
